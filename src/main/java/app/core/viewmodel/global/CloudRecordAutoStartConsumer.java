/*
 * Handles the result of a cloud-record status check for the global view model: status 1 leads to a
 * request to start recording, and any other status is logged as an auto-start failure along with
 * the reported reason.
 */
package app.core.viewmodel.global;

import android.util.Log;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPCheckRecordStatusModel;
import com.baijiayun.livecore.viewmodels.impl.LPGlobalViewModel;

import java.util.Objects;

import io.reactivex.functions.Consumer;

public final class CloudRecordAutoStartConsumer implements Consumer {

    public final LPGlobalViewModel viewModel;

    public CloudRecordAutoStartConsumer(LPGlobalViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        LPGlobalViewModel viewModel = this.viewModel;
        LPCheckRecordStatusModel recordStatusModel = (LPCheckRecordStatusModel) obj;
        Objects.requireNonNull(viewModel);
        // Only the exact value 1 starts recording; 0, 2 and every other code go to the failure
        // log.
        if (recordStatusModel.recordStatus == 1) {
            viewModel.requestCloudRecord(LPConstants.CloudRecordStatus.Recording);
        } else {
            Log.e("LPGlobalViewModel", "auto start cloud record fail " + recordStatusModel.reason);
        }
    }
}
