/*
 * Creates SignInViewModel instances from eight use-case providers: login, external login,
 * registration, profile picture, forgot password, OTP sending, OTP verification and email-exists
 * checks. The constructor and create() only store these providers. Nothing is resolved until
 * get(), which asks each provider for a value and passes all eight to newInstance. newInstance
 * then calls the view model's constructor.
 */
package com.solrirex.flikshop.ui.signIn;

import com.solrirex.flikshop.data.useCase.ProfilePicUseCase;
import com.solrirex.flikshop.data.useCase.accountSetting.EmailExistsUseCase;
import com.solrirex.flikshop.data.useCase.login.ExternalLoginUseCase;
import com.solrirex.flikshop.data.useCase.login.ForgotPasswordUseCase;
import com.solrirex.flikshop.data.useCase.login.LoginUseCase;
import com.solrirex.flikshop.data.useCase.login.RegisterUseCase;
import com.solrirex.flikshop.data.useCase.login.SendOtpUseCase;
import com.solrirex.flikshop.data.useCase.login.VerifyOtpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  /**
   * There is one provider per SignInViewModel constructor parameter, declared in the same order as
   * that constructor's arguments.
   */
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ExternalLoginUseCase> externalLoginUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<ProfilePicUseCase> profilePicUseCaseProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  private final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  private final Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;

  private final Provider<EmailExistsUseCase> emailExistsUseCaseProvider;

  /**
   * The providers are stored without being called, so building the factory never triggers creation
   * of any use case.
   */
  public SignInViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<ProfilePicUseCase> profilePicUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<EmailExistsUseCase> emailExistsUseCaseProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.externalLoginUseCaseProvider = externalLoginUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.profilePicUseCaseProvider = profilePicUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
    this.emailExistsUseCaseProvider = emailExistsUseCaseProvider;
  }

  @Override
  public SignInViewModel get() {
    // Each call resolves all eight providers left to right, so if any provider throws, creation
    // stops before the view model exists. The argument order must match newInstance. Because all
    // eight types differ, a swapped pair fails to compile rather than routing a dependency to the
    // wrong parameter.
    return newInstance(loginUseCaseProvider.get(), externalLoginUseCaseProvider.get(), registerUseCaseProvider.get(), profilePicUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), sendOtpUseCaseProvider.get(), verifyOtpUseCaseProvider.get(), emailExistsUseCaseProvider.get());
  }

  /**
   * This static entry point does the same as the constructor, so callers can obtain a factory
   * without using new.
   */
  public static SignInViewModel_Factory create(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ExternalLoginUseCase> externalLoginUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<ProfilePicUseCase> profilePicUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider,
      Provider<EmailExistsUseCase> emailExistsUseCaseProvider) {
    return new SignInViewModel_Factory(loginUseCaseProvider, externalLoginUseCaseProvider, registerUseCaseProvider, profilePicUseCaseProvider, forgotPasswordUseCaseProvider, sendOtpUseCaseProvider, verifyOtpUseCaseProvider, emailExistsUseCaseProvider);
  }

  /**
   * Takes already resolved use cases and builds the view model directly, for callers that hold the
   * dependencies rather than providers.
   */
  public static SignInViewModel newInstance(LoginUseCase loginUseCase,
      ExternalLoginUseCase externalLoginUseCase, RegisterUseCase registerUseCase,
      ProfilePicUseCase profilePicUseCase, ForgotPasswordUseCase forgotPasswordUseCase,
      SendOtpUseCase sendOtpUseCase, VerifyOtpUseCase verifyOtpUseCase,
      EmailExistsUseCase emailExistsUseCase) {
    return new SignInViewModel(loginUseCase, externalLoginUseCase, registerUseCase, profilePicUseCase, forgotPasswordUseCase, sendOtpUseCase, verifyOtpUseCase, emailExistsUseCase);
  }
}
