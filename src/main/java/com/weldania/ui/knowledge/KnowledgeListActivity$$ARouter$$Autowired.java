/*
 * Copies intent extras into a KnowledgeListActivity's fields. The two int fields keep their
 * current values when their extra is missing, while sectionName takes whatever getStringExtra
 * returns, which is null for a missing extra.
 */
package com.weldania.ui.knowledge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KnowledgeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    KnowledgeListActivity substitute = (KnowledgeListActivity)target;
    substitute.functionId = substitute.getIntent().getIntExtra("functionId", substitute.functionId);
    substitute.sectionId = substitute.getIntent().getIntExtra("sectionId", substitute.sectionId);
    substitute.sectionName = substitute.getIntent().getStringExtra("sectionName");
  }
}
