/*
 * Builds HomeUpdateViewModel instances for Dagger by holding one javax.inject Provider per
 * constructor dependency, 41 in all, and resolving them only when a view model is requested. The
 * static create method wraps a caller's providers in a factory. The factory's get method then asks
 * every provider for an instance, left to right in parameter order, and passes the results to
 * newInstance, the single place that calls the view model constructor. The providers sit in final
 * fields set once, so the factory carries no changing state, and every get call yields a fresh
 * view model.
 */
package com.solrirex.flikshop.ui.flikbook;

import com.solrirex.flikshop.data.useCase.angel.AnalyticsGoalUseCase;
import com.solrirex.flikshop.data.useCase.angel.AnalyticsTotalUseCase;
import com.solrirex.flikshop.data.useCase.angel.AnalyticsUserUseCase;
import com.solrirex.flikshop.data.useCase.angel.AngelRequestUseCase;
import com.solrirex.flikshop.data.useCase.angel.AngelSubscriptionStatusUseCase;
import com.solrirex.flikshop.data.useCase.angel.RequestReasonUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.FlikbookCountUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.PageCountUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendDraftFlikbookUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendFileUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendFlikbookUseCase;
import com.solrirex.flikshop.data.useCase.flikbook.SendImageUseCase;
import com.solrirex.flikshop.data.useCase.homeUpdate.SendEventPostcardUseCase;
import com.solrirex.flikshop.data.useCase.homeUpdate.UserFeatureUseCase;
import com.solrirex.flikshop.data.useCase.letter.LetterCostUseCase;
import com.solrirex.flikshop.data.useCase.letter.LetterCountUseCase;
import com.solrirex.flikshop.data.useCase.letter.SendDraftLetterUseCase;
import com.solrirex.flikshop.data.useCase.letter.SendLetterUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.DeleteOrderUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.OrderDetailsUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.OrderHistoryCountUseCase;
import com.solrirex.flikshop.data.useCase.orderHistory.OrderHistoryNewUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.PhotoCostUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.PhotoCountUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.SendDraftPhotoPackageUseCase;
import com.solrirex.flikshop.data.useCase.photoPackage.SendPhotoPackageUseCase;
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionCountUseCase;
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionOptionUseCase;
import com.solrirex.flikshop.data.useCase.subscriptionOption.SubscriptionUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.MediaImageCategoryUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.SuggestedImageMediaUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.TeamEventImageMessageUseCase;
import com.solrirex.flikshop.data.useCase.suggestedMedia.TeamEventSuggestedMediaUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.EventPostCardUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.EventRequestUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.PostCardCountUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventAttendeeCountUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventAttendeeListUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventPostCardUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.TeamEventUseCase;
import com.solrirex.flikshop.data.useCase.teamEvent.UserEventJoinUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, which extends javax.inject.Provider, so an instance can
 * stand wherever a Provider<HomeUpdateViewModel> is expected. Because it holds providers and not
 * use case objects, none of the 41 dependencies is obtained until get runs. Each get call receives
 * whatever instance each provider supplies, new or shared, depending on how that provider is set
 * up.
 */
public final class HomeUpdateViewModel_Factory implements Factory<HomeUpdateViewModel> {
  /**
   * First of the 41 dependencies in argument order. The field order here matches the parameter
   * order of the constructor, create and newInstance, and keeping all of them aligned lets the
   * lists be checked against each other line by line.
   */
  private final Provider<PageCountUseCase> pageCountUseCaseProvider;

  /**
   * Positions 2 to 5 are the four providers whose types come from the suggestedMedia package, kept
   * next to each other in every argument list.
   */
  private final Provider<SuggestedImageMediaUseCase> suggestedImageMediaUseCaseProvider;

  private final Provider<TeamEventSuggestedMediaUseCase> teamEventSuggestedMediaUseCaseProvider;

  private final Provider<MediaImageCategoryUseCase> mediaImageCategoryUseCaseProvider;

  private final Provider<TeamEventImageMessageUseCase> teamEventImageMessageUseCaseProvider;

  /**
   * Position 6. Its type comes from the homeUpdate package, like SendEventPostcardUseCase at
   * position 38, so the field order follows the view model's constructor and not the grouping of
   * the imports.
   */
  private final Provider<UserFeatureUseCase> userFeatureUseCaseProvider;

  /**
   * Positions 7 to 9 hold the three analytics providers. All three types come from the angel
   * package, as do the request reason, angel request and angel subscription status providers
   * further down at 26, 27 and 39.
   */
  private final Provider<AnalyticsUserUseCase> analyticsUserUseCaseProvider;

  private final Provider<AnalyticsTotalUseCase> analyticsTotalUseCaseProvider;

  private final Provider<AnalyticsGoalUseCase> analyticsGoalUseCaseProvider;

  private final Provider<SubscriptionOptionUseCase> subscriptionOptionUseCaseProvider;

  /**
   * Positions 11 to 16 are the cost and count providers for photos, letters, flikbooks and
   * subscriptions, in that order. Every argument list uses the same sequence because the arguments
   * are matched by position.
   */
  private final Provider<PhotoCostUseCase> photoCostUseCaseProvider;

  private final Provider<PhotoCountUseCase> photoCountUseCaseProvider;

  private final Provider<LetterCostUseCase> letterCostUseCaseProvider;

  private final Provider<LetterCountUseCase> letterCountUseCaseProvider;

  private final Provider<FlikbookCountUseCase> flikbookCountUseCaseProvider;

  private final Provider<SubscriptionCountUseCase> subscriptionCountUseCaseProvider;

  /**
   * Positions 17 to 22 alternate a send provider with its draft counterpart: photo package, then
   * flikbook, then letter. The pairs sit side by side in every argument list.
   */
  private final Provider<SendPhotoPackageUseCase> sendPhotoPackageUseCaseProvider;

  private final Provider<SendDraftPhotoPackageUseCase> sendDraftPhotoPackageUseCaseProvider;

  private final Provider<SendFlikbookUseCase> sendFlikbookUseCaseProvider;

  private final Provider<SendDraftFlikbookUseCase> sendDraftFlikbookUseCaseProvider;

  private final Provider<SendLetterUseCase> sendLetterUseCaseProvider;

  private final Provider<SendDraftLetterUseCase> sendDraftLetterUseCaseProvider;

  /**
   * Position 23. SubscriptionUseCase sits apart from the other two subscriptionOption-package
   * providers at 10 and 16, between the draft letter provider and the image provider.
   */
  private final Provider<SubscriptionUseCase> subscriptionUseCaseProvider;

  /**
   * Positions 24 and 25 come from the flikbook package, like PageCountUseCase at position 1 and
   * the flikbook providers at 15, 19 and 20.
   */
  private final Provider<SendImageUseCase> sendImageUseCaseProvider;

  private final Provider<SendFileUseCase> sendFileUseCaseProvider;

  private final Provider<RequestReasonUseCase> requestReasonUseCaseProvider;

  private final Provider<AngelRequestUseCase> angelRequestUseCaseProvider;

  /**
   * Positions 28 and 29 come from orderHistory, as do 40 and 41 at the end. The event providers
   * from 30 to 39 split the two pairs.
   */
  private final Provider<OrderHistoryNewUseCase> orderHistoryNewUseCaseProvider;

  private final Provider<OrderHistoryCountUseCase> orderHistoryCountUseCaseProvider;

  /**
   * Positions 30 to 37 come from the teamEvent package. Position 38,
   * sendEventPostcardUseCaseProvider, breaks the run because its type lives in homeUpdate.
   */
  private final Provider<TeamEventUseCase> teamEventUseCaseProvider;

  private final Provider<TeamEventPostCardUseCase> teamEventPostCardUseCaseProvider;

  private final Provider<PostCardCountUseCase> postCardCountUseCaseProvider;

  private final Provider<TeamEventAttendeeCountUseCase> teamEventAttendeeCountUseCaseProvider;

  private final Provider<TeamEventAttendeeListUseCase> teamEventAttendeeListUseCaseProvider;

  private final Provider<EventPostCardUseCase> eventPostCardUseCaseProvider;

  private final Provider<UserEventJoinUseCase> userEventJoinUseCaseProvider;

  private final Provider<EventRequestUseCase> eventRequestUseCaseProvider;

  private final Provider<SendEventPostcardUseCase> sendEventPostcardUseCaseProvider;

  private final Provider<AngelSubscriptionStatusUseCase> angelSubscriptionStatusUseCaseProvider;

  private final Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider;

  /**
   * Position 41, the last argument everywhere. Its parameter type is written fully qualified in
   * the constructor, create and newInstance, but it names the same DeleteOrderUseCase that is
   * imported above, so the field and the parameters agree.
   */
  private final Provider<DeleteOrderUseCase> deleteOrderUseCaseProvider;

  /**
   * Stores each provider without calling it, so building the factory obtains no use case and runs
   * no provider code. No argument is checked for null here. A null provider is only noticed when
   * get dereferences it, which throws NullPointerException at that point and not at construction.
   */
  public HomeUpdateViewModel_Factory(Provider<PageCountUseCase> pageCountUseCaseProvider,
      Provider<SuggestedImageMediaUseCase> suggestedImageMediaUseCaseProvider,
      Provider<TeamEventSuggestedMediaUseCase> teamEventSuggestedMediaUseCaseProvider,
      Provider<MediaImageCategoryUseCase> mediaImageCategoryUseCaseProvider,
      Provider<TeamEventImageMessageUseCase> teamEventImageMessageUseCaseProvider,
      Provider<UserFeatureUseCase> userFeatureUseCaseProvider,
      Provider<AnalyticsUserUseCase> analyticsUserUseCaseProvider,
      Provider<AnalyticsTotalUseCase> analyticsTotalUseCaseProvider,
      Provider<AnalyticsGoalUseCase> analyticsGoalUseCaseProvider,
      Provider<SubscriptionOptionUseCase> subscriptionOptionUseCaseProvider,
      Provider<PhotoCostUseCase> photoCostUseCaseProvider,
      Provider<PhotoCountUseCase> photoCountUseCaseProvider,
      Provider<LetterCostUseCase> letterCostUseCaseProvider,
      Provider<LetterCountUseCase> letterCountUseCaseProvider,
      Provider<FlikbookCountUseCase> flikbookCountUseCaseProvider,
      Provider<SubscriptionCountUseCase> subscriptionCountUseCaseProvider,
      Provider<SendPhotoPackageUseCase> sendPhotoPackageUseCaseProvider,
      Provider<SendDraftPhotoPackageUseCase> sendDraftPhotoPackageUseCaseProvider,
      Provider<SendFlikbookUseCase> sendFlikbookUseCaseProvider,
      Provider<SendDraftFlikbookUseCase> sendDraftFlikbookUseCaseProvider,
      Provider<SendLetterUseCase> sendLetterUseCaseProvider,
      Provider<SendDraftLetterUseCase> sendDraftLetterUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<SendImageUseCase> sendImageUseCaseProvider,
      Provider<SendFileUseCase> sendFileUseCaseProvider,
      Provider<RequestReasonUseCase> requestReasonUseCaseProvider,
      Provider<AngelRequestUseCase> angelRequestUseCaseProvider,
      Provider<OrderHistoryNewUseCase> orderHistoryNewUseCaseProvider,
      Provider<OrderHistoryCountUseCase> orderHistoryCountUseCaseProvider,
      Provider<TeamEventUseCase> teamEventUseCaseProvider,
      Provider<TeamEventPostCardUseCase> teamEventPostCardUseCaseProvider,
      Provider<PostCardCountUseCase> postCardCountUseCaseProvider,
      Provider<TeamEventAttendeeCountUseCase> teamEventAttendeeCountUseCaseProvider,
      Provider<TeamEventAttendeeListUseCase> teamEventAttendeeListUseCaseProvider,
      Provider<EventPostCardUseCase> eventPostCardUseCaseProvider,
      Provider<UserEventJoinUseCase> userEventJoinUseCaseProvider,
      Provider<EventRequestUseCase> eventRequestUseCaseProvider,
      Provider<SendEventPostcardUseCase> sendEventPostcardUseCaseProvider,
      Provider<AngelSubscriptionStatusUseCase> angelSubscriptionStatusUseCaseProvider,
      Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<com.solrirex.flikshop.data.useCase.orderHistory.DeleteOrderUseCase> deleteOrderUseCaseProvider) {
    // Each assignment copies one parameter into its same-named field. The fields are final, so
    // this is the only place they are set, and a factory's providers never change after
    // construction.
    this.pageCountUseCaseProvider = pageCountUseCaseProvider;
    this.suggestedImageMediaUseCaseProvider = suggestedImageMediaUseCaseProvider;
    this.teamEventSuggestedMediaUseCaseProvider = teamEventSuggestedMediaUseCaseProvider;
    this.mediaImageCategoryUseCaseProvider = mediaImageCategoryUseCaseProvider;
    this.teamEventImageMessageUseCaseProvider = teamEventImageMessageUseCaseProvider;
    this.userFeatureUseCaseProvider = userFeatureUseCaseProvider;
    this.analyticsUserUseCaseProvider = analyticsUserUseCaseProvider;
    this.analyticsTotalUseCaseProvider = analyticsTotalUseCaseProvider;
    this.analyticsGoalUseCaseProvider = analyticsGoalUseCaseProvider;
    this.subscriptionOptionUseCaseProvider = subscriptionOptionUseCaseProvider;
    this.photoCostUseCaseProvider = photoCostUseCaseProvider;
    this.photoCountUseCaseProvider = photoCountUseCaseProvider;
    this.letterCostUseCaseProvider = letterCostUseCaseProvider;
    this.letterCountUseCaseProvider = letterCountUseCaseProvider;
    this.flikbookCountUseCaseProvider = flikbookCountUseCaseProvider;
    this.subscriptionCountUseCaseProvider = subscriptionCountUseCaseProvider;
    this.sendPhotoPackageUseCaseProvider = sendPhotoPackageUseCaseProvider;
    this.sendDraftPhotoPackageUseCaseProvider = sendDraftPhotoPackageUseCaseProvider;
    this.sendFlikbookUseCaseProvider = sendFlikbookUseCaseProvider;
    this.sendDraftFlikbookUseCaseProvider = sendDraftFlikbookUseCaseProvider;
    this.sendLetterUseCaseProvider = sendLetterUseCaseProvider;
    this.sendDraftLetterUseCaseProvider = sendDraftLetterUseCaseProvider;
    this.subscriptionUseCaseProvider = subscriptionUseCaseProvider;
    this.sendImageUseCaseProvider = sendImageUseCaseProvider;
    this.sendFileUseCaseProvider = sendFileUseCaseProvider;
    this.requestReasonUseCaseProvider = requestReasonUseCaseProvider;
    this.angelRequestUseCaseProvider = angelRequestUseCaseProvider;
    this.orderHistoryNewUseCaseProvider = orderHistoryNewUseCaseProvider;
    this.orderHistoryCountUseCaseProvider = orderHistoryCountUseCaseProvider;
    this.teamEventUseCaseProvider = teamEventUseCaseProvider;
    this.teamEventPostCardUseCaseProvider = teamEventPostCardUseCaseProvider;
    this.postCardCountUseCaseProvider = postCardCountUseCaseProvider;
    this.teamEventAttendeeCountUseCaseProvider = teamEventAttendeeCountUseCaseProvider;
    this.teamEventAttendeeListUseCaseProvider = teamEventAttendeeListUseCaseProvider;
    this.eventPostCardUseCaseProvider = eventPostCardUseCaseProvider;
    this.userEventJoinUseCaseProvider = userEventJoinUseCaseProvider;
    this.eventRequestUseCaseProvider = eventRequestUseCaseProvider;
    this.sendEventPostcardUseCaseProvider = sendEventPostcardUseCaseProvider;
    this.angelSubscriptionStatusUseCaseProvider = angelSubscriptionStatusUseCaseProvider;
    this.orderDetailsUseCaseProvider = orderDetailsUseCaseProvider;
    // After this last assignment all 41 fields are set. Adding a dependency means adding a field,
    // a parameter and an assignment here, plus a matching slot in create, get and newInstance.
    this.deleteOrderUseCaseProvider = deleteOrderUseCaseProvider;
  }

  /**
   * Runs each time a HomeUpdateViewModel is needed. It does no caching, so two calls build two
   * separate view models.
   */
  @Override
  public HomeUpdateViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, pageCount
    // first and deleteOrder last. If, say, the 20th provider throws, the first 19 have already
    // been asked and may have created instances, and no view model is built. Whether two get calls
    // see the same use case objects depends on each provider, not on this factory.
    return newInstance(pageCountUseCaseProvider.get(), suggestedImageMediaUseCaseProvider.get(), teamEventSuggestedMediaUseCaseProvider.get(), mediaImageCategoryUseCaseProvider.get(), teamEventImageMessageUseCaseProvider.get(), userFeatureUseCaseProvider.get(), analyticsUserUseCaseProvider.get(), analyticsTotalUseCaseProvider.get(), analyticsGoalUseCaseProvider.get(), subscriptionOptionUseCaseProvider.get(), photoCostUseCaseProvider.get(), photoCountUseCaseProvider.get(), letterCostUseCaseProvider.get(), letterCountUseCaseProvider.get(), flikbookCountUseCaseProvider.get(), subscriptionCountUseCaseProvider.get(), sendPhotoPackageUseCaseProvider.get(), sendDraftPhotoPackageUseCaseProvider.get(), sendFlikbookUseCaseProvider.get(), sendDraftFlikbookUseCaseProvider.get(), sendLetterUseCaseProvider.get(), sendDraftLetterUseCaseProvider.get(), subscriptionUseCaseProvider.get(), sendImageUseCaseProvider.get(), sendFileUseCaseProvider.get(), requestReasonUseCaseProvider.get(), angelRequestUseCaseProvider.get(), orderHistoryNewUseCaseProvider.get(), orderHistoryCountUseCaseProvider.get(), teamEventUseCaseProvider.get(), teamEventPostCardUseCaseProvider.get(), postCardCountUseCaseProvider.get(), teamEventAttendeeCountUseCaseProvider.get(), teamEventAttendeeListUseCaseProvider.get(), eventPostCardUseCaseProvider.get(), userEventJoinUseCaseProvider.get(), eventRequestUseCaseProvider.get(), sendEventPostcardUseCaseProvider.get(), angelSubscriptionStatusUseCaseProvider.get(), orderDetailsUseCaseProvider.get(), deleteOrderUseCaseProvider.get());
  }

  /**
   * Static entry point that takes the same 41 providers in the same order and returns a new
   * factory. It adds nothing beyond calling the constructor, so each call returns a distinct
   * factory object holding the given providers.
   */
  public static HomeUpdateViewModel_Factory create(
      Provider<PageCountUseCase> pageCountUseCaseProvider,
      Provider<SuggestedImageMediaUseCase> suggestedImageMediaUseCaseProvider,
      Provider<TeamEventSuggestedMediaUseCase> teamEventSuggestedMediaUseCaseProvider,
      Provider<MediaImageCategoryUseCase> mediaImageCategoryUseCaseProvider,
      Provider<TeamEventImageMessageUseCase> teamEventImageMessageUseCaseProvider,
      Provider<UserFeatureUseCase> userFeatureUseCaseProvider,
      Provider<AnalyticsUserUseCase> analyticsUserUseCaseProvider,
      Provider<AnalyticsTotalUseCase> analyticsTotalUseCaseProvider,
      Provider<AnalyticsGoalUseCase> analyticsGoalUseCaseProvider,
      Provider<SubscriptionOptionUseCase> subscriptionOptionUseCaseProvider,
      Provider<PhotoCostUseCase> photoCostUseCaseProvider,
      Provider<PhotoCountUseCase> photoCountUseCaseProvider,
      Provider<LetterCostUseCase> letterCostUseCaseProvider,
      Provider<LetterCountUseCase> letterCountUseCaseProvider,
      Provider<FlikbookCountUseCase> flikbookCountUseCaseProvider,
      Provider<SubscriptionCountUseCase> subscriptionCountUseCaseProvider,
      Provider<SendPhotoPackageUseCase> sendPhotoPackageUseCaseProvider,
      Provider<SendDraftPhotoPackageUseCase> sendDraftPhotoPackageUseCaseProvider,
      Provider<SendFlikbookUseCase> sendFlikbookUseCaseProvider,
      Provider<SendDraftFlikbookUseCase> sendDraftFlikbookUseCaseProvider,
      Provider<SendLetterUseCase> sendLetterUseCaseProvider,
      Provider<SendDraftLetterUseCase> sendDraftLetterUseCaseProvider,
      Provider<SubscriptionUseCase> subscriptionUseCaseProvider,
      Provider<SendImageUseCase> sendImageUseCaseProvider,
      Provider<SendFileUseCase> sendFileUseCaseProvider,
      Provider<RequestReasonUseCase> requestReasonUseCaseProvider,
      Provider<AngelRequestUseCase> angelRequestUseCaseProvider,
      Provider<OrderHistoryNewUseCase> orderHistoryNewUseCaseProvider,
      Provider<OrderHistoryCountUseCase> orderHistoryCountUseCaseProvider,
      Provider<TeamEventUseCase> teamEventUseCaseProvider,
      Provider<TeamEventPostCardUseCase> teamEventPostCardUseCaseProvider,
      Provider<PostCardCountUseCase> postCardCountUseCaseProvider,
      Provider<TeamEventAttendeeCountUseCase> teamEventAttendeeCountUseCaseProvider,
      Provider<TeamEventAttendeeListUseCase> teamEventAttendeeListUseCaseProvider,
      Provider<EventPostCardUseCase> eventPostCardUseCaseProvider,
      Provider<UserEventJoinUseCase> userEventJoinUseCaseProvider,
      Provider<EventRequestUseCase> eventRequestUseCaseProvider,
      Provider<SendEventPostcardUseCase> sendEventPostcardUseCaseProvider,
      Provider<AngelSubscriptionStatusUseCase> angelSubscriptionStatusUseCaseProvider,
      Provider<OrderDetailsUseCase> orderDetailsUseCaseProvider,
      Provider<com.solrirex.flikshop.data.useCase.orderHistory.DeleteOrderUseCase> deleteOrderUseCaseProvider) {
    // Passes the providers through unchanged and in order. No provider is called here, so creating
    // the factory stays cheap even with 41 dependencies.
    return new HomeUpdateViewModel_Factory(pageCountUseCaseProvider, suggestedImageMediaUseCaseProvider, teamEventSuggestedMediaUseCaseProvider, mediaImageCategoryUseCaseProvider, teamEventImageMessageUseCaseProvider, userFeatureUseCaseProvider, analyticsUserUseCaseProvider, analyticsTotalUseCaseProvider, analyticsGoalUseCaseProvider, subscriptionOptionUseCaseProvider, photoCostUseCaseProvider, photoCountUseCaseProvider, letterCostUseCaseProvider, letterCountUseCaseProvider, flikbookCountUseCaseProvider, subscriptionCountUseCaseProvider, sendPhotoPackageUseCaseProvider, sendDraftPhotoPackageUseCaseProvider, sendFlikbookUseCaseProvider, sendDraftFlikbookUseCaseProvider, sendLetterUseCaseProvider, sendDraftLetterUseCaseProvider, subscriptionUseCaseProvider, sendImageUseCaseProvider, sendFileUseCaseProvider, requestReasonUseCaseProvider, angelRequestUseCaseProvider, orderHistoryNewUseCaseProvider, orderHistoryCountUseCaseProvider, teamEventUseCaseProvider, teamEventPostCardUseCaseProvider, postCardCountUseCaseProvider, teamEventAttendeeCountUseCaseProvider, teamEventAttendeeListUseCaseProvider, eventPostCardUseCaseProvider, userEventJoinUseCaseProvider, eventRequestUseCaseProvider, sendEventPostcardUseCaseProvider, angelSubscriptionStatusUseCaseProvider, orderDetailsUseCaseProvider, deleteOrderUseCaseProvider);
  }

  /**
   * Takes already resolved use case instances instead of providers, so a caller holding all 41
   * objects can build the view model directly. It is the one place in this file that names the
   * HomeUpdateViewModel constructor, so a change to that constructor's parameters needs a matching
   * change here and in the three argument lists above.
   */
  public static HomeUpdateViewModel newInstance(PageCountUseCase pageCountUseCase,
      SuggestedImageMediaUseCase suggestedImageMediaUseCase,
      TeamEventSuggestedMediaUseCase teamEventSuggestedMediaUseCase,
      MediaImageCategoryUseCase mediaImageCategoryUseCase,
      TeamEventImageMessageUseCase teamEventImageMessageUseCase,
      UserFeatureUseCase userFeatureUseCase, AnalyticsUserUseCase analyticsUserUseCase,
      AnalyticsTotalUseCase analyticsTotalUseCase, AnalyticsGoalUseCase analyticsGoalUseCase,
      SubscriptionOptionUseCase subscriptionOptionUseCase, PhotoCostUseCase photoCostUseCase,
      PhotoCountUseCase photoCountUseCase, LetterCostUseCase letterCostUseCase,
      LetterCountUseCase letterCountUseCase, FlikbookCountUseCase flikbookCountUseCase,
      SubscriptionCountUseCase subscriptionCountUseCase,
      SendPhotoPackageUseCase sendPhotoPackageUseCase,
      SendDraftPhotoPackageUseCase sendDraftPhotoPackageUseCase,
      SendFlikbookUseCase sendFlikbookUseCase, SendDraftFlikbookUseCase sendDraftFlikbookUseCase,
      SendLetterUseCase sendLetterUseCase, SendDraftLetterUseCase sendDraftLetterUseCase,
      SubscriptionUseCase subscriptionUseCase, SendImageUseCase sendImageUseCase,
      SendFileUseCase sendFileUseCase, RequestReasonUseCase requestReasonUseCase,
      AngelRequestUseCase angelRequestUseCase, OrderHistoryNewUseCase orderHistoryNewUseCase,
      OrderHistoryCountUseCase orderHistoryCountUseCase, TeamEventUseCase teamEventUseCase,
      TeamEventPostCardUseCase teamEventPostCardUseCase, PostCardCountUseCase postCardCountUseCase,
      TeamEventAttendeeCountUseCase teamEventAttendeeCountUseCase,
      TeamEventAttendeeListUseCase teamEventAttendeeListUseCase,
      EventPostCardUseCase eventPostCardUseCase, UserEventJoinUseCase userEventJoinUseCase,
      EventRequestUseCase eventRequestUseCase, SendEventPostcardUseCase sendEventPostcardUseCase,
      AngelSubscriptionStatusUseCase angelSubscriptionStatusUseCase,
      OrderDetailsUseCase orderDetailsUseCase,
      com.solrirex.flikshop.data.useCase.orderHistory.DeleteOrderUseCase deleteOrderUseCase) {
    // Each parameter goes to the constructor in the position it arrived in, so the parameter order
    // of this method must match the constructor's. Any shift, such as moving position 38 before
    // position 37, would hand dependencies to the wrong constructor slots wherever their types
    // allow it.
    return new HomeUpdateViewModel(pageCountUseCase, suggestedImageMediaUseCase, teamEventSuggestedMediaUseCase, mediaImageCategoryUseCase, teamEventImageMessageUseCase, userFeatureUseCase, analyticsUserUseCase, analyticsTotalUseCase, analyticsGoalUseCase, subscriptionOptionUseCase, photoCostUseCase, photoCountUseCase, letterCostUseCase, letterCountUseCase, flikbookCountUseCase, subscriptionCountUseCase, sendPhotoPackageUseCase, sendDraftPhotoPackageUseCase, sendFlikbookUseCase, sendDraftFlikbookUseCase, sendLetterUseCase, sendDraftLetterUseCase, subscriptionUseCase, sendImageUseCase, sendFileUseCase, requestReasonUseCase, angelRequestUseCase, orderHistoryNewUseCase, orderHistoryCountUseCase, teamEventUseCase, teamEventPostCardUseCase, postCardCountUseCase, teamEventAttendeeCountUseCase, teamEventAttendeeListUseCase, eventPostCardUseCase, userEventJoinUseCase, eventRequestUseCase, sendEventPostcardUseCase, angelSubscriptionStatusUseCase, orderDetailsUseCase, deleteOrderUseCase);
  }
}
