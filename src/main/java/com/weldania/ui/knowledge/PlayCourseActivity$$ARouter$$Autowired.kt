/*
 * Copies the launching Intent's "chapterItemUrl" string extra into the chapterItemUrl field of
 * PlayCourseActivity when ARouter calls inject on that activity.
 */
package com.weldania.ui.knowledge

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter loads this class by the name "<target>$$ARouter$$Autowired"
class `PlayCourseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast and the !! need a non-null PlayCourseActivity target, so a null or other object
        // throws.
        val substitute = target as PlayCourseActivity?

        substitute!!.chapterItemUrl = substitute.getIntent().getStringExtra("chapterItemUrl")
    }
}
