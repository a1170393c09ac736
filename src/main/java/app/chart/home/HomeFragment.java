/*
 * Home screen fragment that shows the current user, a flipper of push-notice titles and a banner
 * that depends on whether new work exists. Taps on its views go to HomeClickListener. initialize
 * subscribes to two results of a ToolViewModel scoped to this fragment, then launches the
 * coroutine that loads home data. Each result arrives as a Resource, and its status decides
 * between updating views and passing the error to handleExceptions. Opening the file page needs
 * storage permission, requested through EasyPermissions with request code 902; once it is granted,
 * the annotated method runs again.
 */
package app.chart.home;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelLazy;

import app.account.AccountInfo;
import app.base.fragment.BaseBindingFragment;
import app.databinding.HomeBaseBinding;
import app.resource.Resource;
import app.resource.Status;
import app.viewmodel.HomeDataCoroutine;
import app.viewmodel.Steps;
import app.viewmodel.ToolViewModel;

import com.welnetro.student.R;
import com.daltedex.common.vo.PushData;
import com.daltedex.common.vo.PushMessage;
import com.weldania.ui.home.FileActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.Observer;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment extends BaseBindingFragment<HomeBaseBinding> {

    /**
     * Mirrors the notices in the flipper, index for index; HomeClickListener reads it at the
     * position of the displayed child.
     */
    public final ArrayList<PushMessage> pushMessages = new ArrayList<>();
    /**
     * OwnerFragmentSupplier returns this fragment, so the ViewModelStore used is the fragment's
     * own. AppComponentSupplier supplies the app's view-model factory.
     */
    public final Lazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ToolViewModel.class),
            new ViewModelStoreSupplier(new OwnerFragmentSupplier(this)), AppComponentSupplier.INSTANCE);

    /**
     * The first call creates or fetches the view model from the fragment's own store, and later
     * calls return that same instance.
     */
    public final ToolViewModel getViewModel() {
        return (ToolViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void initialize() {
        // The user is read from AccountInfo once per initialize call; later account changes are
        // not observed here.
        getBinding().setUser(AccountInfo.currentUser());
        getViewModel().getPushLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                // ERROR hands the error to handleExceptions. Any status other than SUCCESS or
                // ERROR is ignored.
                if (resource.status != Status.SUCCESS) {
                    if (resource.status == Status.ERROR) {
                        handleExceptions(resource.throwable);
                    }
                } else {
                    // Clearing before addAll keeps only the latest notices, so nothing accumulates
                    // across results.
                    pushMessages.clear();
                    PushData pushData = (PushData) resource.data;
                    // A SUCCESS with null data throws here, after pushMessages has already been
                    // emptied.
                    Intrinsics.checkNotNull(pushData);
                    pushMessages.addAll(pushData.getDataList());
                    List<PushMessage> messageList = pushData.getDataList();
                    // With an empty list, the flipper's children are removed and the flipper and
                    // horn are hidden.
                    if (messageList.isEmpty()) {
                        HomeBaseBinding binding = getBinding();
                        binding.hornFlipper.removeAllViews();
                        binding.hornFlipper.setVisibility(View.GONE);
                        binding.hornImage.setVisibility(View.GONE);
                    } else {
                        HomeBaseBinding binding = getBinding();
                        ViewFlipper viewFlipper = binding.hornFlipper;
                        Intrinsics.checkNotNullExpressionValue(viewFlipper, "binding.homeFlipper");
                        viewFlipper.setVisibility(View.VISIBLE);
                        ImageView imageView = binding.hornImage;
                        Intrinsics.checkNotNullExpressionValue(imageView, "binding.homeHorn");
                        imageView.setVisibility(View.VISIBLE);
                        // Old children are removed first, so a repeated result replaces the
                        // notices instead of appending to them.
                        binding.hornFlipper.removeAllViews();
                        for (PushMessage message : messageList) {
                            // One view is inflated per message and added in list order, so child i
                            // matches pushMessages[i].
                            View hornView = getLayoutInflater().inflate(com.welnetro.student.R.layout
                                    .item_home_notice, null);
                            final TextView bannerText = (TextView) hornView.findViewById(R.id.home_tv_message);
                            Intrinsics.checkNotNullExpressionValue(bannerText, "customView.findViewById(R.id.home_tv_message)");
                            bannerText.setText(message.getTitle());
                            binding.hornFlipper.addView(hornView);
                        }
                    }
                }
            }
        });
        getViewModel().getBooleanLiveData().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Resource resource = (Resource) o;
                if (resource.status != Status.SUCCESS) {
                    if (resource.status == Status.ERROR) {
                        handleExceptions(resource.throwable);
                    }
                } else {
                    // areEqual treats null data like false, so only an exact TRUE selects the
                    // new-work banner; anything else shows the no-work banner.
                    if (Intrinsics.areEqual(resource.data, Boolean.TRUE)) {
                        bindingOf(HomeFragment.this).bannerImage.setImageResource(com.welnetro.student.R.drawable
                                .bg_home_new_work);
                    } else {
                        bindingOf(HomeFragment.this).bannerImage.setImageResource(com.welnetro.student.R.drawable
                                .bg_home_no_work);
                    }
                }
            }
        });
        ToolViewModel viewModel = getViewModel();
        // Loading is launched only after both observers are registered.
        Steps.launch(viewModel, new HomeDataCoroutine(viewModel));
    }

    @Override
    public void bindListener() {
        // Each index below selects the matching case in HomeClickListener's switch. For example,
        // workStatusImage passes 5, which opens the file page through the permission check.
        HomeBaseBinding binding = getBinding();
        binding.myVideoText.setOnClickListener(new HomeClickListener(0, this));
        binding.usText.setOnClickListener(new HomeClickListener(1, this));
        binding.helpText.setOnClickListener(new HomeClickListener(2, this));
        binding.fileText.setOnClickListener(new HomeClickListener(3, this));
        binding.libraryImage.setOnClickListener(new HomeClickListener(4, this));
        binding.workStatusImage.setOnClickListener(new HomeClickListener(5, this));
        binding.myWorkCard.setOnClickListener(new HomeClickListener(6, this));
        binding.myScheduleCard.setOnClickListener(new HomeClickListener(7, this));
        binding.hornFlipper.setOnClickListener(new HomeClickListener(8, this));
    }

    /**
     * EasyPermissions calls this method again once request 902 is fully granted, so the file page
     * opens without another tap. The code here must match the one used in hasStoragePermission.
     */
    @AfterPermissionGranted(902)
    private final void toFilePage() {
        if (hasStoragePermission()) {
            startActivity(new Intent(getContext(), FileActivity.class));
        }
    }

    /** Whether the storage permissions are granted; if not, asks for them (request 902). */
    private boolean hasStoragePermission() {
        String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(requireContext(), perms)) {
            return true;
        }
        // The text is the rationale shown with the request; returning false leaves opening the
        // page to the annotated retry.
        EasyPermissions.requestPermissions(this, "查看文件需要存储权限", 902, perms);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions run the @AfterPermissionGranted
        // method; without it, a grant would not open the page.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Static accessor the anonymous observer uses to reach the binding.
     */
    public static final HomeBaseBinding bindingOf(HomeFragment homeFragment) {
        return homeFragment.getBinding();
    }

    /**
     * Lets HomeClickListener, in another class, reach the private toFilePage.
     */
    public static final void openFilePage(HomeFragment homeFragment) {
        homeFragment.toFilePage();
    }
}
