/*
 * Answer card for fill-in and open questions. The answer string is the typed text followed by one
 * img tag per uploaded image. A picked image is copied to the cache and uploaded through
 * CoreRepoViewModel, and each new image address is appended and the whole answer saved. showAnswer
 * splits a saved answer back into the text field and the image list. The input field and
 * attachment list are prepared before super.initialize, because the base class starts the answer
 * observer whose showAnswer uses them.
 */
package com.weldania.ui.homework.card

import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.AttachmentAdapter
import app.common.util.CommonUtils
import app.resource.Status
import app.viewmodel.CoreRepoViewModel
import app.viewmodel.UploadImgCoroutine
import com.alibaba.android.arouter.facade.annotation.Route
import com.daltedex.common.App
import com.daltedex.common.vo.Attachment
import com.welnetro.student.R
import kotlinx.coroutines.launch
import java.io.File

/**
 * 填空、解答：输入文字，或拍照上传作答；图片以 <img src="..."/> 接在文字后面一起作为答案。
 */
@Route(path = "/homework/card/blank")
class BlankCard : AnswerCard() {
    /**
     * Fragment-scoped, so upload results reach only this card.
     */
    private val imgViewModel by viewModels<CoreRepoViewModel> { App.instance.appComponent.viewModelFactory() }
    /**
     * Image addresses in answer order; rebuilt from every saved answer in showAnswer and extended
     * by each successful upload.
     */
    private val images = mutableListOf<String>()
    private val attachments = AttachmentAdapter()
    private lateinit var input: EditText

    /**
     * A cancelled pick gives a null uri, and nothing is uploaded.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { upload(it) } }

    override fun initialize() {
        input = binding.root.findViewById(R.id.card_blank_input)
        input.visibility = View.VISIBLE
        binding.rvSingle.visibility = View.GONE
        val list = binding.root.findViewById<RecyclerView>(R.id.card_attachment_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = attachments
        // Called after input and the attachment adapter exist, because the base class registers
        // the observer that calls showAnswer.
        super.initialize()
        // Shown again because the base initialize hides it.
        binding.cardAttachment.visibility = View.VISIBLE
        binding.cardAttachmentBtn.setOnClickListener { pickImage.launch("image/*") }
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only edits made while the field has focus are saved, so a setText from
                // showAnswer on an unfocused field does not write the answer back.
                if (input.hasFocus()) save(compose())
            }
        })
        imgViewModel.resultLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                // An address already in the list, for example one redelivered by the LiveData, is
                // not appended or saved a second time.
                Status.SUCCESS -> if (it.data !in images) {
                    images.add(it.data)
                    save(compose())
                }
                Status.ERROR -> Toast.makeText(context, it.throwable?.message ?: "上传失败", Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
    }

    override fun toggleSheet() {
        input.visibility = if (input.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** 选中的图片先复制到缓存，再压缩上传 */
    fun upload(uri: Uri) {
        // The timestamp gives each picked image its own cache file name.
        val file = File(requireContext().cacheDir, "answer_${System.currentTimeMillis()}.jpg")
        // Copies the picked content into the cache file; use closes both streams even if the copy
        // fails.
        requireContext().contentResolver.openInputStream(uri)?.use { src -> file.outputStream().use { src.copyTo(it) } }
        // Runs in the fragment's lifecycle scope; the uploaded address arrives through
        // resultLiveData above.
        lifecycleScope.launch { UploadImgCoroutine(imgViewModel, requireContext(), file).uploadImg() }
    }

    /**
     * Text first, then one img tag per address in order: text "x=2" with images a and b gives x=2
     * followed by the tag for a, then the tag for b.
     */
    private fun compose(): String = input.text.toString() + images.joinToString("") { "<img src=\"$it\"/>" }

    override fun showAnswer(answer: String) {
        // The text part is the answer with every match of the IMG pattern removed.
        val text = CommonUtils.removePattern(answer, IMG)
        // Replaced only when it differs, so a matching answer does not reset the field and its
        // cursor.
        if (input.text.toString() != text) input.setText(text)
        images.clear()
        // Recovers each src value in order from the saved answer.
        images.addAll(Regex("<img src=\"([^\"]*)\"/>").findAll(answer).map { it.groupValues[1] })
        // The list shows only numbered labels ("图片1", "图片2", ...), not the images.
        attachments.setList(images.mapIndexed { i, _ -> Attachment("图片${i + 1}") })
    }

    companion object {
        const val IMG = "<img[\\s]*[\\S]*src=\"[\\S]*\"[\\s]*/>"
    }
}
