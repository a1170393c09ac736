package com.weldania.ui.user

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.AccountInfo
import app.databinding.UserProfileBinding
import app.imagepicker.CameraErrorConsumer
import app.imagepicker.CropResultConsumer
import app.imagepicker.GalleryPicker
import app.resource.Status
import app.viewmodel.CommonViewModel
import app.viewmodel.UpdateAvatarCoroutine
import app.viewmodel.UserInfoCoroutine
import com.daltedex.common.App
import com.qingmei2.rximagepicker.core.RxImagePicker
import com.weldania.ui.EbdWebActivity
import com.weldania.ui.ReportActivity
import com.welnetro.student.R
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch

/**
 * The mine tab's entries: [bind] fills the profile from the server (UserInfoCoroutine: the student,
 * whether the team is outside the honour list, the questionnaire's address) and opens each screen;
 * [onActivityResult] takes the cropped avatar and uploads it.
 */
object MineEntries {

    private fun viewModel(host: Fragment): CommonViewModel =
        ViewModelProvider(host, App.instance.appComponent.viewModelFactory())[CommonViewModel::class.java]

    @JvmStatic
    fun bind(host: Fragment, binding: UserProfileBinding) {
        val viewModel = viewModel(host)
        val owner = host.viewLifecycleOwner
        binding.setUser(AccountInfo.currentUser())
        binding.btnWorkMessage.setOnClickListener { open(host, MessageActivity::class.java) }
        binding.btnReport.setOnClickListener { open(host, ReportActivity::class.java) }
        binding.btnHonor.setOnClickListener { open(host, HonorActivity::class.java) }
        binding.userFlower.setOnClickListener { open(host, HonorDetailsActivity::class.java) }
        binding.userAward.setOnClickListener { open(host, HonorDetailsActivity::class.java) }
        binding.btnFeedBack.setOnClickListener { open(host, FeedBackActivity::class.java) }
        binding.btnSettings.setOnClickListener { open(host, SettingActivity::class.java) }
        binding.avatarView.setOnClickListener {
            RxImagePicker.create(GalleryPicker::class.java).pickImages(host.requireContext(), null)
                .subscribe(CropResultConsumer<Any>(host), CameraErrorConsumer<Any>(host))
        }
        binding.btnWj.visibility = View.GONE
        viewModel.checkLiveData.observe(owner) {
            if (it.status == Status.SUCCESS) {
                binding.setUser(AccountInfo.currentUser())
                // true: the student's team is not on the honour list, so there is no ranking to show
                binding.btnHonor.visibility = if (it.data == true) View.GONE else View.VISIBLE
            }
        }
        viewModel.qrCodeLiveData.observe(owner) {
            val url = it.data
            if (it.status == Status.SUCCESS && !url.isNullOrEmpty()) {
                binding.btnWj.visibility = View.VISIBLE
                binding.btnWj.setOnClickListener { EbdWebActivity.start(host.requireContext(), url, binding.btnWj.text.toString()) }
            } else if (it.status == Status.ERROR) {
                binding.btnWj.visibility = View.GONE
            }
        }
        viewModel.tokenLiveData.observe(owner) {
            when (it.status) {
                Status.SUCCESS -> {
                    binding.setUser(AccountInfo.currentUser())
                    Toast.makeText(host.requireContext(), R.string.mine_avatar_done, Toast.LENGTH_SHORT).show()
                }
                Status.ERROR -> Toast.makeText(host.requireContext(), it.throwable?.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        viewModel.viewModelScope.launch { UserInfoCoroutine(viewModel).run() }
    }

    /** Call from the mine fragment's onActivityResult: uploads the avatar that the crop screen wrote. */
    @JvmStatic
    fun onActivityResult(host: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != UCrop.REQUEST_CROP || resultCode != Activity.RESULT_OK || data == null) return
        val path = UCrop.getOutput(data)?.path ?: return
        val viewModel = viewModel(host)
        val context = host.requireContext().applicationContext
        viewModel.viewModelScope.launch { UpdateAvatarCoroutine(viewModel, context, File(path)).run() }
    }

    private fun open(host: Fragment, screen: Class<out Activity>) {
        host.startActivity(Intent(host.requireContext(), screen))
    }
}
