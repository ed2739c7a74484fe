/*
 * Declares the Dagger component tree that Hilt uses to inject the app, from an application-wide
 * root down to per-screen scopes. SingletonC is the root, and each parent installs a small builder
 * module that names its child as a subcomponent. Those modules also bind the child's Builder to
 * the matching Hilt builder interface, which Hilt's component managers fetch through the entry
 * points the parent implements. The chain runs SingletonC, then ActivityRetainedC, then ActivityC,
 * then FragmentC, then ViewWithFragmentC; ViewC hangs off ActivityC, ViewModelC off
 * ActivityRetainedC and ServiceC off SingletonC. A child sees every binding of its ancestors, so a
 * binding's visible range is set by the component that installs its module.
 */
package com.solrirex.flikshop;

import com.solrirex.flikshop.dagger.AppModule;
import com.solrirex.flikshop.dagger.ViewModelModule;
import com.solrirex.flikshop.dagger.module.AnalyticsModule;
import com.solrirex.flikshop.dagger.module.DataModule;
import com.solrirex.flikshop.dagger.module.DatabaseModule;
import com.solrirex.flikshop.dagger.module.NetworkModule;
import com.solrirex.flikshop.dagger.module.RemoteModule;
import com.solrirex.flikshop.dagger.module.SharedPreferencesModule;
import com.solrirex.flikshop.ui.address.AddContactFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.address.AddressBookFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.address.AddressBookViewModel_HiltModules;
import com.solrirex.flikshop.ui.address.EditContactFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.address.EditSenderContactFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.address.NewRecipientFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.angel.AngelFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.angel.ReceiveFlikshopCreditsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.angel.SubscriptionPaymentFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.ChooseWhoFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.ConfirmOrderAnonFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.CountFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.HowManyFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.HowManyPostcardFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.PaymentFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.PaymentProcessorAnonFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.PostFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.PostMessageFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.anonymousPostCard.SendAnonPostCardFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.bottomNavigation.MoreFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.bottomNavigation.ProfileFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.bottomNavigation.inbox.InboxViewModel_HiltModules;
import com.solrirex.flikshop.ui.common.AccountSettingViewModel_HiltModules;
import com.solrirex.flikshop.ui.common.ProfilePicOptionsBottomSheetFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.common.SelectFacilityFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.common.SelectStateFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.common.SelectStateViewModel_HiltModules;
import com.solrirex.flikshop.ui.common.order.PostCardThankYouFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.common.order.SelectRecipientFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.common.order.SelectReturnAddressFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.credits.CreditPaymentDetailsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.credits.CreditsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.credits.CreditsViewModel_HiltModules;
import com.solrirex.flikshop.ui.credits.PurchaseCreditsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.flikbook.CoverPhotoFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.flikbook.FlikbookOrderDetailsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.flikbook.FlikbookPreviewFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.flikbook.FlikbookSelectPhotosFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.flikbook.HomeUpdateViewModel_HiltModules;
import com.solrirex.flikshop.ui.flikbook.PageCountFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.guest.GuestPostImageFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.guest.GuestPostMessageFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.guest.GuestViewModel_HiltModules;
import com.solrirex.flikshop.ui.guest.ImageFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.home.HomeFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.home.HomeViewModel_HiltModules;
import com.solrirex.flikshop.ui.home.MainActivity_GeneratedInjector;
import com.solrirex.flikshop.ui.home.MainFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.invite.InviteContactEditFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.invite.InviteContactsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.onboard.InviteEditFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.onboard.InviteFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.invite.InviteContactsViewModel_HiltModules;
import com.solrirex.flikshop.ui.letter.OrderDetailsLetterFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.letter.PreviewLetterFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.letter.PreviewPrintableFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.neighborhood.NeighborThreeFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.neighborhood.RegisterNeighborViewModel_HiltModules;
import com.solrirex.flikshop.ui.onboard.OnBoardingViewModel_HiltModules;
import com.solrirex.flikshop.ui.onboard.OnboardingFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.onboard.OnboardingSeventhFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.orderHistory.OrderDetailsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.orderHistory.OrderHistoryFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.orderHistory.TrackMyOrderFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.orderHistory.data.OrderHistoryViewModel_HiltModules;
import com.solrirex.flikshop.ui.photoPackage.CreatePhotoPackagePhotosFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.photoPackage.PhotoPackageOrderDetailsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.postCard.ChangeBackgroundFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.postCard.ChangeProfilePictureFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.postCard.CreatePostCardImageFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.postCard.PostCardBottomSheetFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.postCard.PostCardConfirmationFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.postCard.PostCardMessageFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.register.AddProfilePictureFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.register.ConfirmNumberFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.register.EmailAddressFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.register.FlikshopFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.register.RegisterFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.register.ReturnAddressFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.register.VerificationFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.signIn.ForgotPasswordFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.signIn.ProfilePictureFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.signIn.SignInActivity_GeneratedInjector;
import com.solrirex.flikshop.ui.signIn.SignInFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.signIn.SignInViewModel_HiltModules;
import com.solrirex.flikshop.ui.splash.SplashActivity_GeneratedInjector;
import com.solrirex.flikshop.ui.splash.SplashModule;
import com.solrirex.flikshop.ui.splash.SplashViewModel_HiltModules;
import com.solrirex.flikshop.ui.teamEvent.EventHowManyContactFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.teamEvent.JoinEventFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.teamEvent.TeamDetailsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.teamEvent.TeamEventOrderSummaryFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.teamEvent.TeamEventsFragment_GeneratedInjector;
import com.solrirex.flikshop.ui.terms.TermsViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * The outer class carries no state or behaviour of its own; the component and module types it
 * nests are what Dagger reads. Every type an injector interface or a module names has to resolve
 * inside this tree, or the Dagger build stops.
 */
public final class FlikshopApp_HiltComponents {
  /**
   * The private constructor keeps the outer class from being instantiated, so it acts only as a
   * namespace.
   */
  private FlikshopApp_HiltComponents() {
  }

  /**
   * Installed only by FragmentC, which makes ViewWithFragmentC a child of each fragment's
   * component. A view created under a fragment therefore reaches that fragment's bindings as well
   * as the activity's and the application's.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Lets Hilt ask for the generic ViewWithFragmentComponentBuilder and receive
     * ViewWithFragmentC's own builder. No implementation is written; Dagger satisfies the binding
     * by handing back the builder instance it creates for the subcomponent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each fragment component is built as a child of its host activity's
   * component. Moving this module to another component would change which bindings fragments can
   * see.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC's builder under the Hilt builder type. FragmentComponentManager reads it
     * from the activity component through FragmentComponentBuilderEntryPoint, binds the fragment
     * instance, builds the component and then injects the fragment.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, making ViewC a sibling of FragmentC rather than its child. Views
   * built through ViewC therefore see activity-level bindings but none of a fragment's.
   */
  @Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Maps ViewC's builder to ViewComponentBuilder, so ViewComponentManager can obtain it from the
     * activity component through ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each view model component is created beneath the retained
   * component. View models thereby share the retained scope, which lasts longer than any single
   * activity instance.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC's builder to HiltViewModelFactory. The factory supplies a
     * SavedStateHandle and the ViewModelLifecycle to the builder, then builds one ViewModelC for
     * each view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every ActivityC is a child of the retained component that
   * outlives configuration changes. A single retained instance can therefore serve several
   * activity instances in turn.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager obtain ActivityC's builder from the retained component through
     * ActivityComponentBuilderEntryPoint. The manager then binds the activity and builds it.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by the root SingletonC, making ActivityRetainedC the first level below the
   * application.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    /**
     * Exposes the retained component's builder through the root, using the entry point that
     * SingletonC implements for Hilt's retained-component manager.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC, so service components skip the activity chain entirely and attach
   * directly to the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Maps ServiceC's builder to ServiceComponentBuilder, which ServiceComponentManager reaches
     * through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * It has no modules and no injector interfaces, so it adds no bindings and member-injects no
   * view; it only inherits from FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder Hilt uses when a view is created under a fragment. The view instance is bound at
     * build time, before any lookups happen.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * A fragment can only be member-injected if its injector interface is listed here.
   * SelectFacilityFragment and SelectStateFragment each exist in two packages. Only the ui.common
   * copies are built, so theirs are the injectors listed here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AddContactFragment_GeneratedInjector,
      AddressBookFragment_GeneratedInjector,
      EditContactFragment_GeneratedInjector,
      EditSenderContactFragment_GeneratedInjector,
      NewRecipientFragment_GeneratedInjector,
      AngelFragment_GeneratedInjector,
      ReceiveFlikshopCreditsFragment_GeneratedInjector,
      SubscriptionPaymentFragment_GeneratedInjector,
      ChooseWhoFragment_GeneratedInjector,
      ConfirmOrderAnonFragment_GeneratedInjector,
      CountFragment_GeneratedInjector,
      HowManyFragment_GeneratedInjector,
      HowManyPostcardFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      PaymentProcessorAnonFragment_GeneratedInjector,
      PostFragment_GeneratedInjector,
      PostMessageFragment_GeneratedInjector,
      SendAnonPostCardFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      InboxFragment_GeneratedInjector,
      ProfilePicOptionsBottomSheetFragment_GeneratedInjector,
      SelectFacilityFragment_GeneratedInjector,
      SelectStateFragment_GeneratedInjector,
      PostCardThankYouFragment_GeneratedInjector,
      SelectRecipientFragment_GeneratedInjector,
      SelectReturnAddressFragment_GeneratedInjector,
      CreditPaymentDetailsFragment_GeneratedInjector,
      CreditsFragment_GeneratedInjector,
      PurchaseCreditsFragment_GeneratedInjector,
      CoverPhotoFragment_GeneratedInjector,
      FlikbookOrderDetailsFragment_GeneratedInjector,
      FlikbookPreviewFragment_GeneratedInjector,
      FlikbookSelectPhotosFragment_GeneratedInjector,
      PageCountFragment_GeneratedInjector,
      GuestPostImageFragment_GeneratedInjector,
      GuestPostMessageFragment_GeneratedInjector,
      ImageFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MainFragment_GeneratedInjector,
      InviteContactEditFragment_GeneratedInjector,
      InviteContactsFragment_GeneratedInjector,
      InviteEditFragment_GeneratedInjector,
      InviteFragment_GeneratedInjector,
      OrderDetailsLetterFragment_GeneratedInjector,
      PreviewLetterFragment_GeneratedInjector,
      PreviewPrintableFragment_GeneratedInjector,
      NeighborThreeFragment_GeneratedInjector,
      OnboardingFragment_GeneratedInjector,
      OnboardingSeventhFragment_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      OrderHistoryFragment_GeneratedInjector,
      TrackMyOrderFragment_GeneratedInjector,
      CreatePhotoPackagePhotosFragment_GeneratedInjector,
      PhotoPackageOrderDetailsFragment_GeneratedInjector,
      ChangeBackgroundFragment_GeneratedInjector,
      ChangeProfilePictureFragment_GeneratedInjector,
      CreatePostCardImageFragment_GeneratedInjector,
      PostCardBottomSheetFragment_GeneratedInjector,
      PostCardConfirmationFragment_GeneratedInjector,
      PostCardMessageFragment_GeneratedInjector,
      AddProfilePictureFragment_GeneratedInjector,
      ConfirmNumberFragment_GeneratedInjector,
      EmailAddressFragment_GeneratedInjector,
      FlikshopFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      ReturnAddressFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      ProfilePictureFragment_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      EventHowManyContactFragment_GeneratedInjector,
      JoinEventFragment_GeneratedInjector,
      TeamDetailsFragment_GeneratedInjector,
      TeamEventOrderSummaryFragment_GeneratedInjector,
      TeamEventsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Through the entry points above, a fragment component provides Hilt's default view model
    // factory and, via ViewWithFragmentComponentBuilderEntryPoint, the builder for views nested in
    // the fragment. Each listed injector interface contributes one inject method.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * With no modules and no injector interfaces, this component injects no view; activity-level
   * bindings are all it offers.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * This builder is handed out by ActivityC, so any view created here belongs to exactly one
     * activity component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule adds one view model's provider to the map the Hilt view model factory reads.
   * The order of modules in this list has no effect. Only the ui.common SelectStateViewModel
   * is built, so it is the one listed.
   */
  @Subcomponent(
      modules =   {
          AccountSettingViewModel_HiltModules.BindsModule.class,
          AddressBookViewModel_HiltModules.BindsModule.class,
          CreditsViewModel_HiltModules.BindsModule.class,
          GuestViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeUpdateViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          InviteContactsViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          RegisterNeighborViewModel_HiltModules.BindsModule.class,
          SelectStateViewModel_HiltModules.BindsModule.class,
          SignInViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          TermsViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // HiltViewModelFactory reads the view model provider map through ViewModelFactoriesEntryPoint.
    // For example, if a fragment asks for HomeViewModel, the factory checks that its key is in
    // ActivityRetainedC's key set, builds this component and calls the provider mapped to that
    // key. The fifteen view models with a BindsModule here are the same fifteen that have a
    // KeyModule in ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installing FragmentCBuilderModule and ViewCBuilderModule here makes fragments and plain views
   * children of the activity. The two Hilt activity modules contribute activity-level bindings and
   * the default view model factory wiring that fragments inherit.
   */
  @Subcomponent(
      modules =   {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Only MainActivity, SignInActivity and SplashActivity get inject methods here. Building an
    // activity's component and injecting it follows the chain SingletonC, then ActivityRetainedC,
    // then this builder, then inject.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule adds one view model's key to the set that HiltViewModelFactory checks before
   * deciding whether a requested view model is one Hilt should build. The LifecycleModule and
   * SavedStateHandleModule supply the retained lifecycle and the SavedStateHandle support used
   * when ViewModelC is built.
   */
  @Subcomponent(
      modules =   {
          AccountSettingViewModel_HiltModules.KeyModule.class,
          AddressBookViewModel_HiltModules.KeyModule.class,
          CreditsViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GuestViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeUpdateViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          InviteContactsViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          RegisterNeighborViewModel_HiltModules.KeyModule.class,
          SelectStateViewModel_HiltModules.KeyModule.class,
          SignInViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          TermsViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The builder takes no arguments beyond Hilt's defaults. Because of
    // ActivityComponentBuilderEntryPoint, an activity can build its own ActivityC from the
    // retained component that it shares with earlier instances of itself.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of the root with no modules of its own, so services only see application bindings.
   * It injects FlikshopMessagingService.
   */
  @Subcomponent
  public abstract static class ServiceC implements FlikshopMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager obtains this builder from the root, binds the service instance,
     * builds the component and calls inject on FlikshopMessagingService before the service uses
     * its fields.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules =   {
          AnalyticsModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DataModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RemoteModule.class,
          SharedPreferencesModule.class,
          SplashModule.class,
          ViewModelModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FlikshopApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
