/*
 * Supplies a libphonenumber PhoneNumberUtil obtained from AppModule.providePhoneNumberValidator.
 * Each get asks the module again, and a null result throws NullPointerException with the stated
 * message.
 */
package com.garsarel.di.modules;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePhoneNumberValidatorFactory implements Factory<PhoneNumberUtil> {
  private final AppModule module;

  public AppModule_ProvidePhoneNumberValidatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneNumberUtil get() {
    return Preconditions.checkNotNull(module.providePhoneNumberValidator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvidePhoneNumberValidatorFactory create(AppModule module) {
    return new AppModule_ProvidePhoneNumberValidatorFactory(module);
  }
}
