/*
 * Shows the last few chat messages as a small floating list, with text rows and image rows, and
 * removes each message about five seconds after its timestamp. Call subscribe to start the feeds
 * and unSubscribe to stop them. The chat history seeds the list once, live messages add to it, and
 * a once-per-second timer prunes it. All three feeds deliver on the main thread, so the shared
 * messageModels queue is changed only there. Tapping any row empties the list and asks the router
 * to open the full chat.
 */
package com.baijiayun.groupclassui.chat;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.chat.utils.CenterImageSpan;
import com.baijiayun.groupclassui.chat.utils.URLImageParser;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.groupclassui.model.UploadingImageModel;
import com.baijiayun.groupclassui.util.ChatImageUtil;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPExpressionModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.ppt.util.AliCloudImageUtil;
import com.baijiayun.livecore.utils.LPRxUtils;
import com.baijiayun.livecore.utils.LimitedQueue;
import com.baijiayun.liveuibase.utils.DisplayUtils;
import com.baijiayun.liveuibase.utils.ThemeDataUtil;
import com.baijiayun.liveuibase.utils.drawable.DrawableBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class FloatChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Limit on how many messages are held at once; it is also the number of history messages
     * copied in on the first snapshot.
     */
    private static final int MAX_CHAT_COUNT = 3;
    private static final int MESSAGE_TYPE_TEXT = 0;
    private static final int MESSAGE_TYPE_IMAGE = 1;

    /**
     * Pixel value of 6dp, computed once in the constructor and used as the corner radius of every
     * row background.
     */
    private int _6dp;
    private IRouter router;
    private Disposable disposableOfReceiveMessage;
    private Disposable disposableOfMessageList;
    private Disposable disposableOfInterval;

    private Context context;
    private Map<String, String> expressions;
    /**
     * Backing list for every adapter callback. It is created with a limit of MAX_CHAT_COUNT and
     * changed only on the main thread.
     */
    private LimitedQueue<IMessageModel> messageModels = new LimitedQueue<>(MAX_CHAT_COUNT);

    /**
     * Builds the emoji lookup from the room's expressions. Both "[name]" and "[key]" map to the
     * same image URL, so either form in a message becomes an image. When name and key are equal,
     * the two puts share one entry.
     */
    public FloatChatMessageAdapter(Context context, IRouter router) {
        this.expressions = new HashMap<>();
        this.context = context;
        this._6dp = DisplayUtils.dip2px(context, 6);
        this.router = router;
        for (LPExpressionModel expression : router.getLiveRoom().getExpressions()) {
            expressions.put("[" + expression.name + "]", expression.url);
            expressions.put("[" + expression.key + "]", expression.url);
            expressions.put("[" + expression.name + "]", expression.url);
        }
    }

    private SpannableStringBuilder replaceWithEmoji(String content, TextView textView) {
        // Matches a bracketed run of ASCII letters, digits or CJK ideographs, such as "[smile]".
        // Brackets with spaces or punctuation inside are never matched.
        Pattern r = Pattern.compile("\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]");
        Matcher m = r.matcher(content);
        SpannableStringBuilder sp = new SpannableStringBuilder(content);
        while (m.find()) {// 找到原来的编码
            String name = m.group();
            // Only tokens found in the expressions map get an image span. Unknown tokens such as
            // "[abc]" stay as plain text.
            if (expressions.containsKey(name)) {
                // The parser is given the target TextView and its text size, so the drawable it
                // returns is built for that view.
                URLImageParser p = new URLImageParser(textView, textView.getTextSize());
                Drawable d = p.getDrawable(expressions.get(name));

                sp.setSpan(new CenterImageSpan(d, ImageSpan.ALIGN_BASELINE), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                sp.removeSpan(name);
            }
        }
        return sp;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than text gets the image layout. getItemViewType only ever returns
        // the two constants.
        if (viewType == MESSAGE_TYPE_TEXT) {
            return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_text, parent, false));
        } else {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_image, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IMessageModel item = messageModels.get(position);
        // A new rounded, stroked background is built on every bind, from theme colours resolved
        // through the current context.
        Drawable rectBg = new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
                .strokeColor(context.getColor(R.color.bjysc_bg_stroke_10))
                .strokeWidth(DisplayUtils.dip2px(context, 1))
                .cornerRadius(_6dp)
                .build();
        SpannableStringBuilder content = new SpannableStringBuilder();
        // The row starts with "sender:". The colour span below covers the name's length plus one,
        // so the colon is tinted too. For "Ann" the span runs over 0..4, which is "Ann:".
        content.append(item.getFrom().getName()).append(":");
        if (holder instanceof TextViewHolder) {
            TextViewHolder textHolder = (TextViewHolder) holder;
            // Emoji spans are built against this row's TextView, then appended after the coloured
            // prefix.
            content.append(replaceWithEmoji(item.getContent(), textHolder.textView));
            content.setSpan(new ForegroundColorSpan(
                            ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)),
                    0, item.getFrom().getName().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textHolder.textView.setText(content);
            textHolder.textView.setBackground(rectBg);
        } else {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            content.setSpan(new ForegroundColorSpan(
                            ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)),
                    0, item.getFrom().getName().length() + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            imageHolder.textView.setText(content);
            RequestBuilder rb;
            // A locally uploading image is given as a file path. inJustDecodeBounds reads only its
            // width and height, without loading the pixels.
            if (item instanceof UploadingImageModel) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(item.getUrl(), options);
                int[] wh = new int[]{options.outWidth, options.outHeight};
                // The width and height go to ChatImageUtil with 100dp and 50dp limits. wh is then
                // read back as Glide's override size.
                ChatImageUtil.calculateImageSize(wh,
                        DisplayUtils.dip2px(context, 100),
                        DisplayUtils.dip2px(context, 50));
                rb = Glide.with(context).load(item.getUrl()).apply(new RequestOptions()
                        .override(wh[0], wh[1])
                        .transform(new RoundedCorners(DisplayUtils.dip2px(context, 10)))
                );
            } else {
                // Remote images are requested through AliCloudImageUtil's scaled URL at 300 by 300
                // and loaded as a bitmap with 10dp rounded corners.
                rb = Glide.with(context).asBitmap().apply(new RequestOptions()
                        .transform(new RoundedCorners(DisplayUtils.dip2px(context, 10)))
                ).load(AliCloudImageUtil.getScaledUrl(item.getUrl(), "m_mfit", 300, 300));
            }
            rb.into(imageHolder.imageView);
            imageHolder.itemView.setBackground(rectBg);
        }
        // Tapping any row clears every message and redraws before the DisplayChat event is emitted
        // with true.
        holder.itemView.setOnClickListener(v -> {
            messageModels.clear();
            notifyDataSetChanged();
            router.getSubjectByKey(EventKey.DisplayChat).onNext(true);
        });
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.float_chat_content_tv);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ImageViewHolder(View v) {
            super(v);
            textView = v.findViewById(R.id.float_chat_user_tv);
            imageView = v.findViewById(R.id.float_img_msg_iv);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only messages of type Image use the image row. Every other type is drawn as text.
        return messageModels.get(position).getMessageType() == LPConstants.MessageType.Image ? MESSAGE_TYPE_IMAGE : MESSAGE_TYPE_TEXT;
    }

    @Override
    public int getItemCount() {
        return messageModels.size();
    }

    public void subscribe() {
        // Old subscriptions are disposed first, so repeated calls do not stack duplicate
        // listeners.
        unSubscribe();
        if (disposableOfMessageList == null) {
            disposableOfMessageList = router.getLiveRoom().getChatVM().getObservableOfNotifyDataChange()
                    .filter(iMessageModels -> !iMessageModels.isEmpty())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(iMessageModels -> {
                        // Copies the newest MAX_CHAT_COUNT entries of the snapshot. Negative
                        // indices are skipped. With 5 messages this adds indices 2, 3 and 4. With
                        // 2 messages, i starts at -1, which is skipped, then adds 0 and 1.
                        for (int i = iMessageModels.size() - MAX_CHAT_COUNT; i < iMessageModels.size(); i++) {
                            if (i >= 0)
                                messageModels.add(iMessageModels.get(i));
                        }
                        // The history feed disposes itself after its first non-empty snapshot, so
                        // later list changes come only through the live-message feed.
                        LPRxUtils.dispose(disposableOfMessageList);
                        notifyDataSetChanged();
                    });
        }
        disposableOfReceiveMessage = router.getLiveRoom().getChatVM().getObservableOfReceiveMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(iMessageModel -> {
                    messageModels.add(iMessageModel);
                    notifyDataSetChanged();
                });
        // Once a second, messages whose getTime is at least 5000 ms in the past are removed
        // through the iterator. A message stamped at t leaves on the first tick at or after t +
        // 5000. The filter skips ticks while the list is empty, so no redraw happens then.
        disposableOfInterval = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(aLong -> messageModels.size() > 0)
                .subscribe(aLong -> {
                    Iterator<IMessageModel> iterator = messageModels.iterator();
                    while (iterator.hasNext()) {
                        IMessageModel next = iterator.next();
                        if (System.currentTimeMillis() - next.getTime().getTime() >= 1000 * 5) {
                            iterator.remove();
                        }
                    }
                    notifyDataSetChanged();
                });
    }

    public void unSubscribe() {
        LPRxUtils.dispose(disposableOfReceiveMessage);
        LPRxUtils.dispose(disposableOfMessageList);
        LPRxUtils.dispose(disposableOfInterval);
    }
}
