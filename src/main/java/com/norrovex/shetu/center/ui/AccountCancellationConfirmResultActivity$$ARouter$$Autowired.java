/*
 * Copies the "phone" string extra from the launch intent of an
 * AccountCancellationConfirmResultActivity into its phone field when ARouter injects that
 * activity.
 */
package com.norrovex.shetu.center.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AccountCancellationConfirmResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AccountCancellationConfirmResultActivity substitute = (AccountCancellationConfirmResultActivity)target;
    // When the intent has no extras, or has no "phone" key, the field keeps its current value,
    // which is an empty string by default.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
