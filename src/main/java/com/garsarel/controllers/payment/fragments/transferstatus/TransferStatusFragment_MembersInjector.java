package com.garsarel.controllers.payment.fragments.transferstatus;

import com.garsarel.data.sp.SPHelper;

/** The field setter that DaggerMainComponent calls for the transferstatus package's TransferStatusFragment. */
public final class TransferStatusFragment_MembersInjector {
  private TransferStatusFragment_MembersInjector() {
  }

  public static void injectSpHelper(TransferStatusFragment instance, SPHelper spHelper) {
    instance.spHelper = spHelper;
  }
}
