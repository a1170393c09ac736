/*
 * Binds document items to file rows: each row gets an icon chosen by extension, a caption with the
 * creation time and a readable size, and a button label. The label depends on whether the file is
 * already in the app's local document folder. The adapter implements LoadMoreModule, so the base
 * adapter can page in more rows.
 */
package app.adapter;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welnetro.student.R;
import com.jalnofen.foundation.view.FancyButton;
import com.daltedex.common.vo.DocItem;

import app.common.util.CommonUtils;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public final class DocAdapter extends BaseQuickAdapter<DocItem, BaseViewHolder> implements LoadMoreModule {
    public DocAdapter() {
        super(R.layout.item_file_doc);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, DocItem docItem) {
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.file_img);
        Button button = (FancyButton) baseViewHolder.getView(R.id.file_button);
        // The switch needs a non-null extension (a null String throws NullPointerException).
        // Matching is exact, with the leading dot and case-sensitive, so ".JPG" or "jpg" fall to
        // the unknown icon.
        String extensionName = docItem.getExtensionName();
        int iconRes;
        switch (extensionName) {
            case ".doc":
            case ".docx":
                iconRes = R.drawable.ic_file_word;
                break;
            case ".jpg":
            case ".png":
                iconRes = R.drawable.ic_file_img;
                break;
            case ".mp3":
                iconRes = R.drawable.ic_file_mp3;
                break;
            case ".mp4":
                iconRes = R.drawable.ic_file_mp4;
                break;
            case ".ppt":
            case ".pptx":
                iconRes = R.drawable.ic_file_ppt;
                break;
            case ".rar":
            case ".zip":
                iconRes = R.drawable.ic_file_rar;
                break;
            case ".txt":
                iconRes = R.drawable.ic_file_text;
                break;
            case ".xls":
            case ".xlsx":
                iconRes = R.drawable.ic_file_excel;
                break;
            default:
                iconRes = R.drawable.ic_file_unknown;
                break;
        }
        CommonUtils.loadImage(imageView, getContext(), iconRes);
        // The size is given in Kb; above 1024 it is shown in Mb
        if (docItem.getSize() > 1024) {
            // Whole megabytes plus the remainder as a fraction: for 2560 Kb, 2560 % 1024 = 512
            // gives 0.5 and 2560 / 1024 = 2, so the text is "2.50Mb". Exactly 1024 takes the else
            // branch and shows "1024Kb".
            float size = ((float) (docItem.getSize() % 1024)) / 1024.0f;
            float size2 = (float) (docItem.getSize() / 1024);
            StringBuilder sb = new StringBuilder();
            sb.append(new DecimalFormat(".00").format((double) (size + size2)));
            sb.append("Mb");
            // The extension variable is reused for the size text; the real extension is read again
            // from the item when the local path is built.
            extensionName = sb.toString();
        } else {
            extensionName = docItem.getSize() + "Kb";
        }
        // The caption is the creation time as "yyyy-MM-dd HH:mm", four spaces, then the size text;
        // the time comes from CommonUtils.toTimestamp on the item's creation value.
        baseViewHolder
                .setText(R.id.file_name, docItem.getFileName())
                .setText(R.id.file_push_time, String.format("%s    %s", Arrays.copyOf(new Object[]{new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(CommonUtils.toTimestamp(docItem.getCreateDateTime()))), extensionName}, 2)));
        Context context = getContext();
        String builder = docItem.getFileName() + docItem.getExtensionName();
        // A file already in the local document folder can be opened, otherwise it is downloaded
        String filePath = (context.getExternalFilesDir(null) == null ? "" : context.getExternalFilesDir(null).getAbsolutePath() + "/CloudClass/document/") + builder;
        if (new File(filePath).exists()) {
            button.setText("打开");
        } else {
            button.setText("下载");
        }
    }
}
