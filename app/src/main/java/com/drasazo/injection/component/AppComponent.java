/*
 * Builds the app's dependency graph with Dagger and dagger-android. The top-level Builder takes
 * the Application and fills in default ApplicationModule and HttpModule instances. initialize()
 * then wires the app-wide service providers, most of them wrapped in DoubleCheck so that each
 * service is created once and shared. inject(MainApplication) gives the application two
 * dispatchers, one keyed by activity class and one by fragment class, plus the push manager. When
 * a screen is injected, its dispatcher finds the screen's class in the map, gets a fresh
 * subcomponent builder, seeds it with the screen, builds it and calls inject, which sets fields
 * through that screen's Injector helper. Each subcomponent makes its own presenter provider and
 * reaches the shared services through AppComponent.this.
 */
package com.drasazo.injection.component;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.Fragment;

import com.drasazo.CoreSetter;
import com.drasazo.MainApplication;
import com.drasazo.common.AdManager;
import com.drasazo.common.AdManagerFactory;
import com.drasazo.common.ImageLoader;
import com.drasazo.core.IDevice;
import com.drasazo.core.ILocationManager;
import com.drasazo.core.IPushManager;
import com.drasazo.core.IRouter;
import com.drasazo.core.IPayManager;
import com.drasazo.core.IShareManager;
import com.drasazo.core.IUser;
import com.drasazo.data.local.DatabaseManager;
import com.drasazo.data.local.ILocalData;
import com.drasazo.data.network.CacheFactory;
import com.drasazo.data.network.ClientFactory;
import com.drasazo.data.network.HttpModule;
import com.drasazo.deeplink.DeepLinkActivity;
import com.drasazo.deeplink.DeepLinkRouter;
import com.drasazo.deeplink.DeepLinkActivityInjector;
import com.drasazo.deeplink.dispatcher.DeepLinkProxyFactory;
import com.drasazo.deeplink.dispatcher.ActivityFetchDispatcherFactory;
import com.drasazo.deeplink.dispatcher.Dispatcher;
import com.drasazo.deeplink.dispatcher.HomeDispatcherFactory;
import com.drasazo.deeplink.dispatcher.ValidateDispatcherFactory;
import com.drasazo.deeplink.dispatcher.FallbackDispatcherFactory;
import com.drasazo.deeplink.dispatcher.MineDispatcherFactory;
import com.drasazo.deeplink.dispatcher.NewsDispatcherFactory;
import com.drasazo.deeplink.handlers.DeepLinkHandlersFactory;
import com.drasazo.deeplink.handlers.DeepLinkModule;
import com.drasazo.develop.DevelopWebViewActivity;
import com.drasazo.develop.DevelopWebViewInjector;
import com.drasazo.di.MainApplicationInjector;
import com.drasazo.di.module.AboutSettingsActivityModule;
import com.drasazo.di.module.AdActivityModule;
import com.drasazo.di.module.ApplicationContextFactory;
import com.drasazo.di.module.ApplicationModule;
import com.drasazo.di.module.ClipImageActivityModule;
import com.drasazo.di.module.CommentReportActivityModule;
import com.drasazo.di.module.CouponsListActivityModule;
import com.drasazo.di.module.CouponsListFragmentModule;
import com.drasazo.di.module.DatabaseFactory;
import com.drasazo.di.module.DeepLinkActivityModule;
import com.drasazo.di.module.DevelopWebViewActivityModule;
import com.drasazo.di.module.DeviceFactory;
import com.drasazo.di.module.FeedbackEditorActivityModule;
import com.drasazo.di.module.GsonFactory;
import com.drasazo.di.module.HomeFragmentModule;
import com.drasazo.di.module.HomeMapFragmentModule;
import com.drasazo.di.module.HomeMerchantFragmentModule;
import com.drasazo.di.module.HomeSubjectFragmentModule;
import com.drasazo.di.module.ImageLoaderFactory;
import com.drasazo.di.module.LocalDataStoreFactory;
import com.drasazo.di.module.LocationManagerFactory;
import com.drasazo.di.module.LocationSearchActivityModule;
import com.drasazo.di.module.LoginActivityModule;
import com.drasazo.di.module.MainActivityModule;
import com.drasazo.di.module.SingleImageFragmentModule;
import com.drasazo.di.module.ProfileFragmentModule;
import com.drasazo.di.module.MapRouterFragmentModule;
import com.drasazo.di.module.MyCarFragmentModule;
import com.drasazo.di.module.NearMapActivityModule;
import com.drasazo.di.module.NewsCommentDialogFragmentModule;
import com.drasazo.di.module.NewsInputActivityModule;
import com.drasazo.di.module.NewsListFragmentModule;
import com.drasazo.di.module.NewsShareDialogFragmentModule;
import com.drasazo.di.module.NewsToolsFragmentModule;
import com.drasazo.di.module.NotificationPermissionFragmentModule;
import com.drasazo.di.module.OrdersListActivityModule;
import com.drasazo.di.module.OrdersListFragmentModule;
import com.drasazo.di.module.PayManagerFactory;
import com.drasazo.di.module.PersonInfoActivityModule;
import com.drasazo.di.module.PushManagerFactory;
import com.drasazo.di.module.RefundListActivityModule;
import com.drasazo.di.module.RouterFactory;
import com.drasazo.di.module.SearchActivityModule;
import com.drasazo.di.module.SelectCityActivityModule;
import com.drasazo.di.module.SettingNickNameActivityModule;
import com.drasazo.di.module.SettingsActivityModule;
import com.drasazo.di.module.ShareManagerFactory;
import com.drasazo.di.module.SplashActivityModule;
import com.drasazo.di.module.UserFactory;
import com.drasazo.di.module.WebViewActivityModule;
import com.drasazo.location.MapRouterManager;
import com.drasazo.location.MapRouterManagerFactory;
import com.drasazo.location.MapDataManager;
import com.drasazo.location.MapDataManagerFactory;
import com.drasazo.ui.about.AboutContract;
import com.drasazo.ui.about.AboutPresenterFactory;
import com.drasazo.ui.about.AboutServiceFactory;
import com.drasazo.ui.about.AboutSettingsActivity;
import com.drasazo.ui.about.AboutSettingsActivityInjector;
import com.drasazo.ui.aftersale.RefundListActivity;
import com.drasazo.ui.aftersale.RefundListActivityInjector;
import com.drasazo.ui.aftersale.RefundListContract;
import com.drasazo.ui.aftersale.RefundListPresenterFactory;
import com.drasazo.ui.aftersale.refund.RefundServiceFactory;
import com.drasazo.ui.clip.ClipImageActivity;
import com.drasazo.ui.clip.ClipImageActivityInjector;
import com.drasazo.ui.clip.ClipImageContract;
import com.drasazo.ui.clip.ClipPresenterFactory;
import com.drasazo.ui.coupons.CouponsListFragmentInjector;
import com.drasazo.ui.coupons.CouponPresenterFactory;
import com.drasazo.ui.coupons.CouponServiceFactory;
import com.drasazo.ui.coupons.CouponsContract;
import com.drasazo.ui.coupons.CouponsListActivity;
import com.drasazo.ui.coupons.CouponsListFragment;
import com.drasazo.ui.feedback.FeedbackContract;
import com.drasazo.ui.feedback.FeedbackEditorActivity;
import com.drasazo.ui.feedback.FeedbackEditorActivityInjector;
import com.drasazo.ui.feedback.FeedbackPresenterFactory;
import com.drasazo.ui.feedback.FeedbackServiceFactory;
import com.drasazo.ui.location.SelectCityActivity;
import com.drasazo.ui.location.SelectCityActivityInjector;
import com.drasazo.ui.location.SelectCityContract;
import com.drasazo.ui.location.SelectCityDataFactory;
import com.drasazo.ui.location.SelectCityPresenterFactory;
import com.drasazo.ui.location.search.LocationSearchActivity;
import com.drasazo.ui.location.search.LocationSearchActivityInjector;
import com.drasazo.ui.location.search.LocationSearchContract;
import com.drasazo.ui.location.search.LocationSearchPresenterFactory;
import com.drasazo.ui.location.search.SearchStoreFactory;
import com.drasazo.ui.login.LoginActivity;
import com.drasazo.ui.login.LoginActivityInjector;
import com.drasazo.ui.login.LoginContract;
import com.drasazo.ui.login.LoginRepositoryFactory;
import com.drasazo.ui.login.LoginPresenterFactory;
import com.drasazo.ui.main.MainActivity;
import com.drasazo.ui.main.MainActivityContract;
import com.drasazo.ui.main.MainActivityInjector;
import com.drasazo.ui.main.MainPresenterFactory;
import com.drasazo.ui.main.activityprompt.ActivityPromptHandlerFactory;
import com.drasazo.ui.main.activityprompt.PromptRepositoryFactory;
import com.drasazo.ui.main.activityprompt.singleimage.SingleImageFragmentInjector;
import com.drasazo.ui.main.activityprompt.singleimage.SingleImageFragment;
import com.drasazo.ui.main.activityprompt.singleimage.SingleImageContract;
import com.drasazo.ui.main.activityprompt.singleimage.SingleImagePresenterFactory;
import com.drasazo.ui.main.cars.MyCarFragmentInjector;
import com.drasazo.ui.main.cars.MyCarFragment;
import com.drasazo.ui.main.cars.factory.MyCarHeaderContract;
import com.drasazo.ui.main.cars.factory.MyCarHeaderModelFactory;
import com.drasazo.ui.main.cars.factory.MyCarHeaderPresenterFactory;
import com.drasazo.ui.main.cars.news.ProgramsContract;
import com.drasazo.ui.main.cars.news.ProgramsPresenterFactory;
import com.drasazo.ui.main.cars.news.NewsListContract;
import com.drasazo.ui.main.cars.news.NewsListFragment;
import com.drasazo.ui.main.cars.news.NewsListFragmentInjector;
import com.drasazo.ui.main.cars.news.NewsListPresenterFactory;
import com.drasazo.ui.main.cars.news.NewsRepositoryFactory;
import com.drasazo.ui.main.cars.news.NewsShareDialogFragment;
import com.drasazo.ui.main.cars.news.NewsShareDialogFragmentInjector;
import com.drasazo.ui.main.cars.news.NewsToolsContract;
import com.drasazo.ui.main.cars.news.NewsToolsFragment;
import com.drasazo.ui.main.cars.news.NewsToolsFragmentInjector;
import com.drasazo.ui.main.cars.news.NewsToolsPresenterFactory;
import com.drasazo.ui.main.cars.news.comment.CommentReportActivity;
import com.drasazo.ui.main.cars.news.comment.CommentReportActivityInjector;
import com.drasazo.ui.main.cars.news.comment.CommentReportContract;
import com.drasazo.ui.main.cars.news.comment.CommentReportPresenterFactory;
import com.drasazo.ui.main.cars.news.comment.NewsCommentDialogFragment;
import com.drasazo.ui.main.cars.news.comment.NewsInputActivity;
import com.drasazo.ui.main.cars.news.comment.NewsInputActivityInjector;
import com.drasazo.ui.main.cars.news.comment.NewsInputContract;
import com.drasazo.ui.main.cars.news.comment.NewsInputPresenterFactory;
import com.drasazo.ui.main.dashboard.ShortCutInfoRepositoryFactory;
import com.drasazo.ui.main.home.HomeContract;
import com.drasazo.ui.main.home.HomeFragment;
import com.drasazo.ui.main.home.HomeFragmentInjector;
import com.drasazo.ui.main.home.HomePresenterFactory;
import com.drasazo.ui.main.home.HomeRepositoryFactory;
import com.drasazo.ui.main.home.part.HomeMapContract;
import com.drasazo.ui.main.home.part.HomeMapFragment;
import com.drasazo.ui.main.home.part.HomeMapFragmentInjector;
import com.drasazo.ui.main.home.part.HomeMapPresenterFactory;
import com.drasazo.ui.main.home.part.HomeMerchantContract;
import com.drasazo.ui.main.home.part.HomeMerchantFragment;
import com.drasazo.ui.main.home.part.HomeMerchantFragmentInjector;
import com.drasazo.ui.main.home.part.HomeMerchantModelFactory;
import com.drasazo.ui.main.home.part.HomeMerchantPresenterFactory;
import com.drasazo.ui.main.home.part.HomeSubjectContract;
import com.drasazo.ui.main.home.part.HomeSubjectFragment;
import com.drasazo.ui.main.home.part.HomeSubjectFragmentInjector;
import com.drasazo.ui.main.home.part.HomeSubjectModelFactory;
import com.drasazo.ui.main.home.part.HomeSubjectPresenterFactory;
import com.drasazo.ui.main.injection.NotificationPermissionContract;
import com.drasazo.ui.main.injection.NotificationPermissionFragment;
import com.drasazo.ui.main.injection.NotificationPermissionPresenterFactory;
import com.drasazo.ui.main.injection.NotificationPermissionFragmentInjector;
import com.drasazo.ui.main.profile.ProfileFragment;
import com.drasazo.ui.main.injectors.ProfileContract;
import com.drasazo.ui.main.injectors.ProfilePresenterFactory;
import com.drasazo.ui.main.injectors.ProfileFragmentInjector;
import com.drasazo.ui.main.injectors.data.ProfileRepositoryFactory;
import com.drasazo.ui.map.MapModelFactory;
import com.drasazo.ui.map.MapRouterFragment;
import com.drasazo.ui.map.MapRouterFragmentInjector;
import com.drasazo.ui.map.NearMapActivity;
import com.drasazo.ui.map.NearMapActivityInjector;
import com.drasazo.ui.map.NearMapContract;
import com.drasazo.ui.map.NearMapPresenterFactory;
import com.drasazo.ui.orders.OrdersListFragmentInjector;
import com.drasazo.ui.orders.OrderServiceFactory;
import com.drasazo.ui.orders.OrdersRepositoryFactory;
import com.drasazo.ui.orders.OrdersContract;
import com.drasazo.ui.orders.OrdersListActivity;
import com.drasazo.ui.orders.OrdersListFragment;
import com.drasazo.ui.personinfo.SettingNickNameActivityInjector;
import com.drasazo.ui.personinfo.NickNamePresenterFactory;
import com.drasazo.ui.personinfo.PersonInfoActivity;
import com.drasazo.ui.personinfo.PersonInfoActivityInjector;
import com.drasazo.ui.personinfo.PersonInfoContract;
import com.drasazo.ui.personinfo.PersonInfoModelFactory;
import com.drasazo.ui.personinfo.PersonInfoPresenterFactory;
import com.drasazo.ui.personinfo.SettingNickNameActivity;
import com.drasazo.ui.personinfo.SettingNickNameContract;
import com.drasazo.ui.search.SearchActivity;
import com.drasazo.ui.search.SearchActivityInjector;
import com.drasazo.ui.search.SearchContract;
import com.drasazo.ui.search.SearchModelFactory;
import com.drasazo.ui.search.SearchPresenterFactory;
import com.drasazo.ui.splash.AdActivity;
import com.drasazo.ui.splash.AdActivityInjector;
import com.drasazo.ui.splash.SplashActivity;
import com.drasazo.ui.splash.SplashActivityInjector;
import com.drasazo.ui.splash.SplashPresenter;
import com.drasazo.ui.splash.SplashPresenterFactory;
import com.drasazo.ui.splash.SplashPresenterInjector;
import com.drasazo.ui.user.SettingsActivity;
import com.drasazo.ui.user.SettingsActivityInjector;
import com.drasazo.ui.user.SettingsContract;
import com.drasazo.ui.user.UserModelFactory;
import com.drasazo.ui.user.UserPresenterFactory;
import com.drasazo.webview.WebViewActivity;

import java.util.List;
import java.util.Map;

/**
 * Application-wide dependency graph: app singletons plus one subcomponent per injectable activity and fragment.
 */
public final class AppComponent implements ApplicationComponent {
  /**
   * Keyed under DeepLinkActivity.class in activityInjectorMap. Its get() returns a new
   * DeepLinkActivitySubcomponentBuilder. That builder is the only one in this graph that also
   * carries a module, and its build() fills that module with a default DeepLinkModule.
   */
  private javax.inject.Provider<DeepLinkActivityModule.DeepLinkActivitySubcomponent.Builder> deepLinkActivityBuilderProvider;

  /**
   * Keyed under MainActivity.class. Each get() returns a new MainActivitySubcomponentBuilder,
   * whose subcomponent wires the main presenter from two repository factories and three shared
   * services.
   */
  private javax.inject.Provider<MainActivityModule.MainActivitySubcomponent.Builder> mainActivityBuilderProvider;

  /**
   * Keyed under AdActivity.class. The subcomponent behind it has no presenter and only sets the
   * shared image loader and router on the activity.
   */
  private javax.inject.Provider<AdActivityModule.AdActivitySubcomponent.Builder> adActivityBuilderProvider;

  /**
   * Keyed under LoginActivity.class. The subcomponent it leads to builds a login presenter and
   * also injects the shared router.
   */
  private javax.inject.Provider<LoginActivityModule.LoginActivitySubcomponent.Builder> loginActivityBuilderProvider;

  /**
   * Keyed under CouponsListActivity.class. The subcomponent it builds injects nothing; the coupon
   * list itself is served by couponsFragmentBuilderProvider.
   */
  private javax.inject.Provider<CouponsListActivityModule.CouponsListActivitySubcomponent.Builder> couponsListActivityBuilderProvider;

  /**
   * Keyed under AboutSettingsActivity.class. Its subcomponent's presenter depends only on the
   * shared local data store.
   */
  private javax.inject.Provider<AboutSettingsActivityModule.AboutSettingsActivitySubcomponent.Builder> aboutSettingsActivityBuilderProvider;

  /**
   * Keyed under SelectCityActivity.class. Its subcomponent injects a presenter and the shared
   * location manager.
   */
  private javax.inject.Provider<SelectCityActivityModule.SelectCityActivitySubcomponent.Builder> selectCityActivityBuilderProvider;

  /**
   * Keyed under LocationSearchActivity.class. The presenter it leads to is built without the
   * application context.
   */
  private javax.inject.Provider<LocationSearchActivityModule.LocationSearchActivitySubcomponent.Builder> locationSearchActivityBuilderProvider;

  /**
   * Keyed under SearchActivity.class. Its subcomponent injects one presenter, built from a search
   * model.
   */
  private javax.inject.Provider<SearchActivityModule.SearchActivitySubcomponent.Builder> searchActivityBuilderProvider;

  /**
   * Keyed under OrdersListActivity.class. Its subcomponent injects nothing; OrdersListFragment is
   * reached through orderFragmentBuilderProvider instead.
   */
  private javax.inject.Provider<OrdersListActivityModule.OrdersListActivitySubcomponent.Builder> ordersListActivityBuilderProvider;

  /**
   * Keyed under DevelopWebViewActivity.class. Its subcomponent sets five shared managers and no
   * presenter.
   */
  private javax.inject.Provider<DevelopWebViewActivityModule.DevelopWebViewActivitySubcomponent.Builder> developWebViewActivityBuilderProvider;

  /**
   * Keyed under WebViewActivity.class. With this entry the dispatcher finds a builder for the
   * activity and does not fail the lookup, even though the resulting inject() sets no fields.
   */
  private javax.inject.Provider<WebViewActivityModule.WebViewActivitySubcomponent.Builder> webViewActivityBuilderProvider;

  /**
   * Keyed under SettingsActivity.class. The subcomponent it leads to builds a settings presenter
   * from a user model.
   */
  private javax.inject.Provider<SettingsActivityModule.SettingsActivitySubcomponent.Builder> settingsActivityBuilderProvider;

  /**
   * Keyed under RefundListActivity.class. Its subcomponent injects a presenter and the shared
   * image loader.
   */
  private javax.inject.Provider<RefundListActivityModule.RefundListActivitySubcomponent.Builder> refundListActivityBuilderProvider;

  /**
   * Keyed under NearMapActivity.class. Its subcomponent injects a presenter plus the shared map
   * data manager and image loader.
   */
  private javax.inject.Provider<NearMapActivityModule.NearMapActivitySubcomponent.Builder> nearMapActivityBuilderProvider;

  /**
   * Keyed under SplashActivity.class. Its subcomponent holds no cached presenter provider; it
   * builds and member-injects a new SplashPresenter on each inject call.
   */
  private javax.inject.Provider<SplashActivityModule.SplashActivitySubcomponent.Builder> splashActivityBuilderProvider;

  /**
   * Keyed under FeedbackEditorActivity.class. Its subcomponent injects one presenter, built from a
   * feedback service factory.
   */
  private javax.inject.Provider<FeedbackEditorActivityModule.FeedbackEditorActivitySubcomponent.Builder> feedbackEditorActivityBuilderProvider;

  /**
   * Keyed under PersonInfoActivity.class. Its subcomponent injects a presenter and the shared
   * local data store.
   */
  private javax.inject.Provider<PersonInfoActivityModule.PersonInfoActivitySubcomponent.Builder> personInfoActivityBuilderProvider;

  /**
   * Keyed under SettingNickNameActivity.class. Its presenter factory takes the same four kinds of
   * input as the person info presenter factory.
   */
  private javax.inject.Provider<SettingNickNameActivityModule.SettingNickNameActivitySubcomponent.Builder> settingNickNameActivityBuilderProvider;

  /**
   * Keyed under ClipImageActivity.class. Its presenter factory needs only the application context.
   */
  private javax.inject.Provider<ClipImageActivityModule.ClipImageActivitySubcomponent.Builder> clipImageActivityBuilderProvider;

  /**
   * Keyed under NewsInputActivity.class. Its presenter uses a news repository factory of its own
   * and the shared user.
   */
  private javax.inject.Provider<NewsInputActivityModule.NewsInputActivitySubcomponent.Builder> newsInputActivityBuilderProvider;

  /**
   * Keyed under CommentReportActivity.class. Its presenter uses a news repository factory of its
   * own and the context.
   */
  private javax.inject.Provider<CommentReportActivityModule.CommentReportActivitySubcomponent.Builder> commentReportActivityBuilderProvider;

  /**
   * Keyed under CouponsListFragment.class in fragmentInjectorMap, even though the field name is
   * shorter than the class name.
   */
  private javax.inject.Provider<CouponsListFragmentModule.CouponsListFragmentSubcomponent.Builder> couponsFragmentBuilderProvider;

  /**
   * Keyed under HomeFragment.class. Its subcomponent is the only fragment subcomponent that reads
   * the shared ad manager.
   */
  private javax.inject.Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;

  /**
   * Keyed under SingleImageFragment.class. Its presenter is built from an activity prompt handler
   * factory and the context.
   */
  private javax.inject.Provider<SingleImageFragmentModule.SingleImageFragmentSubcomponent.Builder> singleImageFragmentBuilderProvider;

  /**
   * Keyed under ProfileFragment.class. Its presenter mixes two model factories with the shared
   * local data and user.
   */
  private javax.inject.Provider<ProfileFragmentModule.ProfileFragmentSubcomponent.Builder> profileFragmentBuilderProvider;

  /**
   * Keyed under NotificationPermissionFragment.class. Its subcomponent is the only fragment
   * subcomponent whose presenter is built from the seeded fragment itself.
   */
  private javax.inject.Provider<NotificationPermissionFragmentModule.NotificationPermissionFragmentSubcomponent.Builder> notificationPermissionFragmentBuilderProvider;

  /**
   * Keyed under OrdersListFragment.class in fragmentInjectorMap; the field name differs from the
   * class name.
   */
  private javax.inject.Provider<OrdersListFragmentModule.OrdersListFragmentSubcomponent.Builder> orderFragmentBuilderProvider;

  /**
   * Keyed under HomeMapFragment.class. Its subcomponent injects a presenter and the shared map
   * data manager.
   */
  private javax.inject.Provider<HomeMapFragmentModule.HomeMapFragmentSubcomponent.Builder> homeMapFragmentBuilderProvider;

  /**
   * Keyed under MapRouterFragment.class. Its subcomponent has no presenter and injects two shared
   * managers.
   */
  private javax.inject.Provider<MapRouterFragmentModule.MapRouterFragmentSubcomponent.Builder> mapFragmentBuilderProvider;

  /**
   * Keyed under MyCarFragment.class. Its subcomponent is the only one here that injects two
   * presenters.
   */
  private javax.inject.Provider<MyCarFragmentModule.MyCarFragmentSubcomponent.Builder> carsFragmentBuilderProvider;

  /**
   * Keyed under NewsListFragment.class. Its presenter combines a news repository factory with the
   * shared local data.
   */
  private javax.inject.Provider<NewsListFragmentModule.NewsListFragmentSubcomponent.Builder> newsListFragmentBuilderProvider;

  /**
   * Keyed under HomeSubjectFragment.class. Its presenter takes the context, a subject model
   * factory and the location manager.
   */
  private javax.inject.Provider<HomeSubjectFragmentModule.HomeSubjectFragmentSubcomponent.Builder> homeSubjectFragmentBuilderProvider;

  /**
   * Keyed under HomeMerchantFragment.class. It has the same presenter shape as the subject
   * fragment, plus an injected image loader.
   */
  private javax.inject.Provider<HomeMerchantFragmentModule.HomeMerchantFragmentSubcomponent.Builder> homeMerchantFragmentBuilderProvider;

  /**
   * Keyed under NewsToolsFragment.class. Its presenter takes the context, the shared user and a
   * news repository factory.
   */
  private javax.inject.Provider<NewsToolsFragmentModule.NewsToolsFragmentSubcomponent.Builder> newsToolsFragmentBuilderProvider;

  /**
   * Keyed under NewsShareDialogFragment.class. Its subcomponent sets only the shared share
   * manager.
   */
  private javax.inject.Provider<NewsShareDialogFragmentModule.NewsShareDialogFragmentSubcomponent.Builder> newsShareFragmentBuilderProvider;

  /**
   * Keyed under NewsCommentDialogFragment.class. The subcomponent built from it sets no fields.
   */
  private javax.inject.Provider<NewsCommentDialogFragmentModule.NewsCommentDialogFragmentSubcomponent.Builder> newsCommentFragmentBuilderProvider;

  /**
   * Constant provider over builder.application. It is the only input to applicationProvider2, so
   * initialize must assign it first.
   */
  private javax.inject.Provider<Application> applicationProvider;

  /**
   * Context source handed to most factories in this graph, both app-level and per screen. Unlike
   * the service providers it is not wrapped in DoubleCheck, so each get() goes back to
   * ApplicationContextFactory.
   */
  private ApplicationContextFactory applicationProvider2;

  /**
   * Shared push manager. DoubleCheck keeps the first instance, and that one instance reaches
   * injectMainApplication, HomeFragment, MainActivity and DevelopWebViewActivity.
   */
  private javax.inject.Provider<IPushManager> pushManagerProvider;

  /**
   * OkHttpClient built by ClientFactory from HttpModule and the context, and cached by DoubleCheck
   * apart from cacheProvider.
   */
  private javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;

  /**
   * A second OkHttpClient, built by CacheFactory. It has the same type as clientProvider but is
   * held and cached in its own field.
   */
  private javax.inject.Provider<okhttp3.OkHttpClient> cacheProvider;

  /**
   * Shared DatabaseManager. AdManagerFactory reads it, getDatabaseManager returns it and
   * DevelopWebViewActivity receives it, so all three see the same object.
   */
  private javax.inject.Provider<DatabaseManager> databaseManagerProvider;

  /**
   * Shared map router manager. The only reader is MapRouterFragment's injection.
   */
  private javax.inject.Provider<MapRouterManager> mapRouterManagerProvider;

  /**
   * Shared IUser. It is passed as a provider into many presenter, model and repository factories
   * and injected directly into a few screens. Because of DoubleCheck they all hold the same user
   * object.
   */
  private javax.inject.Provider<IUser> userProvider;

  /**
   * Shared IRouter. It is injected into SplashActivity, LoginActivity and AdActivity, and handed
   * to DeepLinkProxyFactory for deep links.
   */
  private javax.inject.Provider<IRouter> routerProvider;

  /**
   * Shared IDevice. Only AdManagerFactory and MainPresenterFactory read it.
   */
  private javax.inject.Provider<IDevice> deviceProvider;

  /**
   * Shared ILocalData store. It feeds several presenter factories and the ad manager, and is set
   * directly on HomeFragment, MainActivity, PersonInfoActivity and the splash presenter.
   */
  private javax.inject.Provider<ILocalData> localDataProvider;

  /**
   * Shared image loader, set directly on many screens and also passed to AdManagerFactory.
   */
  private javax.inject.Provider<ImageLoader> imageLoaderProvider;

  /**
   * Shared ILocationManager. Many model and presenter factories take it as a provider, and some
   * screens also receive it directly, so both paths see one instance.
   */
  private javax.inject.Provider<ILocationManager> locationManagerProvider;

  /**
   * Shared pay manager. The only receiver in this graph is DevelopWebViewActivity.
   */
  private javax.inject.Provider<IPayManager> payManagerProvider;

  private Application application;

  /**
   * Shared share manager, injected into NewsShareDialogFragment and DevelopWebViewActivity.
   */
  private javax.inject.Provider<IShareManager> shareManagerProvider;

  /**
   * Shared AdManager, built from five other providers rather than a module. HomePresenterFactory
   * and the splash presenter both read it.
   */
  private javax.inject.Provider<AdManager> adManagerProvider;

  /**
   * Shared map data manager, injected into HomeMapFragment and NearMapActivity.
   */
  private javax.inject.Provider<MapDataManager> mapDataManagerProvider;

  /**
   * Shared Gson instance. Its only consumer here is MyCarHeaderPresenterFactory.
   */
  private javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Private, so the only way in is builder().build(). build() has already made sure an Application
   * was given before initialize runs.
   */
  private AppComponent(Builder builder) {
    this.initialize(builder);
  }

  /**
   * Returns a new Builder on every call, typed as the interface so that callers go through
   * application() and build().
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call; the capacity of 22 matches its 22 entries. Keys are exact
   * activity classes, so an activity not listed here, a subclass included, has no factory. The raw
   * Provider casts drop the generic check so that the typed builder providers fit the map's value
   * type; the map holds the very provider objects stored in the fields.
   */
  private Map<Class<? extends Activity>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
    return dagger.internal.MapBuilder.<Class<? extends Activity>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Activity>>>newMapBuilder(22)
        .put(DeepLinkActivity.class, (javax.inject.Provider) deepLinkActivityBuilderProvider)
        .put(MainActivity.class, (javax.inject.Provider) mainActivityBuilderProvider)
        .put(AdActivity.class, (javax.inject.Provider) adActivityBuilderProvider)
        .put(LoginActivity.class, (javax.inject.Provider) loginActivityBuilderProvider)
        .put(CouponsListActivity.class, (javax.inject.Provider) couponsListActivityBuilderProvider)
        .put(AboutSettingsActivity.class, (javax.inject.Provider) aboutSettingsActivityBuilderProvider)
        .put(SelectCityActivity.class, (javax.inject.Provider) selectCityActivityBuilderProvider)
        .put(LocationSearchActivity.class, (javax.inject.Provider) locationSearchActivityBuilderProvider)
        .put(SearchActivity.class, (javax.inject.Provider) searchActivityBuilderProvider)
        .put(OrdersListActivity.class, (javax.inject.Provider) ordersListActivityBuilderProvider)
        .put(DevelopWebViewActivity.class, (javax.inject.Provider) developWebViewActivityBuilderProvider)
        .put(WebViewActivity.class, (javax.inject.Provider) webViewActivityBuilderProvider)
        .put(SettingsActivity.class, (javax.inject.Provider) settingsActivityBuilderProvider)
        .put(RefundListActivity.class, (javax.inject.Provider) refundListActivityBuilderProvider)
        .put(NearMapActivity.class, (javax.inject.Provider) nearMapActivityBuilderProvider)
        .put(SplashActivity.class, (javax.inject.Provider) splashActivityBuilderProvider)
        .put(FeedbackEditorActivity.class, (javax.inject.Provider) feedbackEditorActivityBuilderProvider)
        .put(PersonInfoActivity.class, (javax.inject.Provider) personInfoActivityBuilderProvider)
        .put(SettingNickNameActivity.class, (javax.inject.Provider) settingNickNameActivityBuilderProvider)
        .put(ClipImageActivity.class, (javax.inject.Provider) clipImageActivityBuilderProvider)
        .put(NewsInputActivity.class, (javax.inject.Provider) newsInputActivityBuilderProvider)
        .put(CommentReportActivity.class, (javax.inject.Provider) commentReportActivityBuilderProvider)
        .build();
  }

  /**
   * Wraps the map in a new dispatcher on each call. Map lookups happen at injection time, so a
   * builder provider is asked for a builder only when its activity class is injected.
   */
  private dagger.android.DispatchingAndroidInjector<Activity> activityInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  /**
   * The same idea as activityInjectorMap, with capacity 15 for 15 entries. Keys are
   * support-library Fragment subclasses, matching the android.support.v4.app.Fragment bound of
   * this map.
   */
  private Map<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
    return dagger.internal.MapBuilder.<Class<? extends Fragment>, javax.inject.Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(15)
        .put(CouponsListFragment.class, (javax.inject.Provider) couponsFragmentBuilderProvider)
        .put(HomeFragment.class, (javax.inject.Provider) homeFragmentBuilderProvider)
        .put(SingleImageFragment.class, (javax.inject.Provider) singleImageFragmentBuilderProvider)
        .put(ProfileFragment.class, (javax.inject.Provider) profileFragmentBuilderProvider)
        .put(NotificationPermissionFragment.class, (javax.inject.Provider) notificationPermissionFragmentBuilderProvider)
        .put(OrdersListFragment.class, (javax.inject.Provider) orderFragmentBuilderProvider)
        .put(HomeMapFragment.class, (javax.inject.Provider) homeMapFragmentBuilderProvider)
        .put(MapRouterFragment.class, (javax.inject.Provider) mapFragmentBuilderProvider)
        .put(MyCarFragment.class, (javax.inject.Provider) carsFragmentBuilderProvider)
        .put(NewsListFragment.class, (javax.inject.Provider) newsListFragmentBuilderProvider)
        .put(HomeSubjectFragment.class, (javax.inject.Provider) homeSubjectFragmentBuilderProvider)
        .put(HomeMerchantFragment.class, (javax.inject.Provider) homeMerchantFragmentBuilderProvider)
        .put(NewsToolsFragment.class, (javax.inject.Provider) newsToolsFragmentBuilderProvider)
        .put(NewsShareDialogFragment.class, (javax.inject.Provider) newsShareFragmentBuilderProvider)
        .put(NewsCommentDialogFragment.class, (javax.inject.Provider) newsCommentFragmentBuilderProvider)
        .build();
  }

  /**
   * A new dispatcher over fragmentInjectorMap. injectMainApplication calls it once per
   * inject(MainApplication) call.
   */
  private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
  }

  /**
   * The builder providers come first because they read no other field. The app-level chain follows
   * in dependency order. Each create(...) receives a field's current value, so a provider used as
   * an input must be assigned above its user. Swapping deviceProvider below adManagerProvider, for
   * example, would hand AdManagerFactory a null.
   */
  private void initialize(Builder builder) {
    // Each call to get() returns a new builder rather than a shared one. A builder keeps the seed
    // instance it was given, so a shared builder could carry one screen's instance into another's
    // subcomponent. The same holds for every builder provider below.
    this.deepLinkActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        // get() is declared to return Object because the anonymous class implements the raw
        // Provider type. It only forwards to the typed newBuilder(), so the field's declared
        // builder type and the object handed out still match.
        return newBuilder();
      }

      // Each call makes a builder with no seed and no DeepLinkModule. build() supplies the module
      // itself, while the seed has to come from seedInstance().
      public DeepLinkActivityModule.DeepLinkActivitySubcomponent.Builder newBuilder() {
        return new DeepLinkActivitySubcomponentBuilder();
      }
    };
    this.mainActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public MainActivityModule.MainActivitySubcomponent.Builder newBuilder() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.adActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public AdActivityModule.AdActivitySubcomponent.Builder newBuilder() {
        return new AdActivitySubcomponentBuilder();
      }
    };
    this.loginActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public LoginActivityModule.LoginActivitySubcomponent.Builder newBuilder() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.couponsListActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public CouponsListActivityModule.CouponsListActivitySubcomponent.Builder newBuilder() {
        return new CouponsListActivitySubcomponentBuilder();
      }
    };
    this.aboutSettingsActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public AboutSettingsActivityModule.AboutSettingsActivitySubcomponent.Builder newBuilder() {
        return new AboutSettingsActivitySubcomponentBuilder();
      }
    };
    this.selectCityActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public SelectCityActivityModule.SelectCityActivitySubcomponent.Builder newBuilder() {
        return new SelectCityActivitySubcomponentBuilder();
      }
    };
    this.locationSearchActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public LocationSearchActivityModule.LocationSearchActivitySubcomponent.Builder newBuilder() {
        return new LocationSearchActivitySubcomponentBuilder();
      }
    };
    this.searchActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public SearchActivityModule.SearchActivitySubcomponent.Builder newBuilder() {
        return new SearchActivitySubcomponentBuilder();
      }
    };
    this.ordersListActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public OrdersListActivityModule.OrdersListActivitySubcomponent.Builder newBuilder() {
        return new OrdersListActivitySubcomponentBuilder();
      }
    };
    this.developWebViewActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public DevelopWebViewActivityModule.DevelopWebViewActivitySubcomponent.Builder newBuilder() {
        return new DevelopWebViewActivitySubcomponentBuilder();
      }
    };
    this.webViewActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public WebViewActivityModule.WebViewActivitySubcomponent.Builder newBuilder() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    this.settingsActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public SettingsActivityModule.SettingsActivitySubcomponent.Builder newBuilder() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.refundListActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public RefundListActivityModule.RefundListActivitySubcomponent.Builder newBuilder() {
        return new RefundListActivitySubcomponentBuilder();
      }
    };
    this.nearMapActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public NearMapActivityModule.NearMapActivitySubcomponent.Builder newBuilder() {
        return new NearMapActivitySubcomponentBuilder();
      }
    };
    this.splashActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public SplashActivityModule.SplashActivitySubcomponent.Builder newBuilder() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.feedbackEditorActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public FeedbackEditorActivityModule.FeedbackEditorActivitySubcomponent.Builder newBuilder() {
        return new FeedbackEditorActivitySubcomponentBuilder();
      }
    };
    this.personInfoActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public PersonInfoActivityModule.PersonInfoActivitySubcomponent.Builder newBuilder() {
        return new PersonInfoActivitySubcomponentBuilder();
      }
    };
    this.settingNickNameActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public SettingNickNameActivityModule.SettingNickNameActivitySubcomponent.Builder newBuilder() {
        return new SettingNickNameActivitySubcomponentBuilder();
      }
    };
    this.clipImageActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public ClipImageActivityModule.ClipImageActivitySubcomponent.Builder newBuilder() {
        return new ClipImageActivitySubcomponentBuilder();
      }
    };
    this.newsInputActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public NewsInputActivityModule.NewsInputActivitySubcomponent.Builder newBuilder() {
        return new NewsInputActivitySubcomponentBuilder();
      }
    };
    this.commentReportActivityBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public CommentReportActivityModule.CommentReportActivitySubcomponent.Builder newBuilder() {
        return new CommentReportActivitySubcomponentBuilder();
      }
    };
    // From here on the providers serve fragmentInjectorMap instead of activityInjectorMap. They
    // follow the same fresh-builder pattern, so two fragments of one class never share a
    // subcomponent or its cached presenter.
    this.couponsFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public CouponsListFragmentModule.CouponsListFragmentSubcomponent.Builder newBuilder() {
        return new CouponsListFragmentSubcomponentBuilder();
      }
    };
    this.homeFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public HomeFragmentModule.HomeFragmentSubcomponent.Builder newBuilder() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.singleImageFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public SingleImageFragmentModule.SingleImageFragmentSubcomponent.Builder newBuilder() {
        return new SingleImageFragmentSubcomponentBuilder();
      }
    };
    this.profileFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public ProfileFragmentModule.ProfileFragmentSubcomponent.Builder newBuilder() {
        return new ProfileFragmentSubcomponentBuilder();
      }
    };
    this.notificationPermissionFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public NotificationPermissionFragmentModule.NotificationPermissionFragmentSubcomponent.Builder newBuilder() {
        return new NotificationPermissionFragmentSubcomponentBuilder();
      }
    };
    // Hands out OrdersListFragment builders. The activity hosting the list has its own, separate
    // provider above, so the two are injected independently.
    this.orderFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public OrdersListFragmentModule.OrdersListFragmentSubcomponent.Builder newBuilder() {
        return new OrdersListFragmentSubcomponentBuilder();
      }
    };
    this.homeMapFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public HomeMapFragmentModule.HomeMapFragmentSubcomponent.Builder newBuilder() {
        return new HomeMapFragmentSubcomponentBuilder();
      }
    };
    this.mapFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public MapRouterFragmentModule.MapRouterFragmentSubcomponent.Builder newBuilder() {
        return new MapRouterFragmentSubcomponentBuilder();
      }
    };
    this.carsFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public MyCarFragmentModule.MyCarFragmentSubcomponent.Builder newBuilder() {
        return new MyCarFragmentSubcomponentBuilder();
      }
    };
    this.newsListFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public NewsListFragmentModule.NewsListFragmentSubcomponent.Builder newBuilder() {
        return new NewsListFragmentSubcomponentBuilder();
      }
    };
    this.homeSubjectFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public HomeSubjectFragmentModule.HomeSubjectFragmentSubcomponent.Builder newBuilder() {
        return new HomeSubjectFragmentSubcomponentBuilder();
      }
    };
    this.homeMerchantFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public HomeMerchantFragmentModule.HomeMerchantFragmentSubcomponent.Builder newBuilder() {
        return new HomeMerchantFragmentSubcomponentBuilder();
      }
    };
    this.newsToolsFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public NewsToolsFragmentModule.NewsToolsFragmentSubcomponent.Builder newBuilder() {
        return new NewsToolsFragmentSubcomponentBuilder();
      }
    };
    this.newsShareFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public NewsShareDialogFragmentModule.NewsShareDialogFragmentSubcomponent.Builder newBuilder() {
        return new NewsShareDialogFragmentSubcomponentBuilder();
      }
    };
    this.newsCommentFragmentBuilderProvider = new javax.inject.Provider() {
      @Override
      public Object get() {
        return newBuilder();
      }

      public NewsCommentDialogFragmentModule.NewsCommentDialogFragmentSubcomponent.Builder newBuilder() {
        return new NewsCommentDialogFragmentSubcomponentBuilder();
      }
    };
    // builder.application has passed Builder.build's null check, so this constant provider wraps a
    // real Application.
    this.applicationProvider = dagger.internal.InstanceFactory.create(builder.application);
    // Derives the context from the application through ApplicationModule. Every later line that
    // needs a context takes this field, which is why it comes right after applicationProvider.
    this.applicationProvider2 = ApplicationContextFactory.create(builder.applicationModule, applicationProvider);
    // DoubleCheck defers building the push manager until the first get() and then keeps that
    // instance for the life of this component.
    this.pushManagerProvider = dagger.internal.DoubleCheck.provider(PushManagerFactory.create(builder.applicationModule, applicationProvider2));
    this.application = builder.application;
    // Both HTTP clients read the context. builder.httpModule is never null here, because
    // Builder.build creates a default one when none was set.
    this.clientProvider = dagger.internal.DoubleCheck.provider(ClientFactory.create(builder.httpModule, applicationProvider2));
    this.cacheProvider = dagger.internal.DoubleCheck.provider(CacheFactory.create(builder.httpModule, applicationProvider2));
    // The same DatabaseManager also goes into adManagerProvider below, so this line must stay
    // above that one.
    this.databaseManagerProvider = dagger.internal.DoubleCheck.provider(DatabaseFactory.create(builder.applicationModule, applicationProvider2));
    // mapRouterManagerProvider and mapDataManagerProvider are built from the context alone, with no
    // module argument.
    this.mapRouterManagerProvider = dagger.internal.DoubleCheck.provider(MapRouterManagerFactory.create(applicationProvider2));
    // Lines up to shareManagerProvider share one shape: ApplicationModule plus context, cached by
    // DoubleCheck. Nothing is constructed yet; each service is built on its first get(), which may
    // happen during any screen's injection.
    this.userProvider = dagger.internal.DoubleCheck.provider(UserFactory.create(builder.applicationModule, applicationProvider2));
    this.routerProvider = dagger.internal.DoubleCheck.provider(RouterFactory.create(builder.applicationModule, applicationProvider2));
    this.deviceProvider = dagger.internal.DoubleCheck.provider(DeviceFactory.create(builder.applicationModule, applicationProvider2));
    this.localDataProvider = dagger.internal.DoubleCheck.provider(LocalDataStoreFactory.create(builder.applicationModule, applicationProvider2));
    this.imageLoaderProvider = dagger.internal.DoubleCheck.provider(ImageLoaderFactory.create(builder.applicationModule, applicationProvider2));
    this.locationManagerProvider = dagger.internal.DoubleCheck.provider(LocationManagerFactory.create(builder.applicationModule, applicationProvider2));
    this.payManagerProvider = dagger.internal.DoubleCheck.provider(PayManagerFactory.create(builder.applicationModule, applicationProvider2));
    this.shareManagerProvider = dagger.internal.DoubleCheck.provider(ShareManagerFactory.create(builder.applicationModule, applicationProvider2));
    // All five inputs are assigned above, so the factory captures real providers. Because they are
    // DoubleCheck-wrapped, the ad manager works with the same device, local data, database and
    // image loader objects that the screens receive.
    this.adManagerProvider = dagger.internal.DoubleCheck.provider(AdManagerFactory.create(applicationProvider2, deviceProvider, localDataProvider, databaseManagerProvider, imageLoaderProvider));
    // Built from the context alone, like mapRouterManagerProvider.
    this.mapDataManagerProvider = dagger.internal.DoubleCheck.provider(MapDataManagerFactory.create(applicationProvider2));
    // The only input is ApplicationModule; Gson needs no context here.
    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.applicationModule));
  }

  @Override
  public void inject(MainApplication application) {
    // The single entry point from the application class. Before it runs, MainApplication has no
    // injectors to hand to its activities and fragments.
    injectMainApplication(application);
  }

  @Override
  public DatabaseManager getDatabaseManager() {
    // Returns the cached DatabaseManager. The first call anywhere, here or through injection,
    // triggers its creation from the context.
    return databaseManagerProvider.get();
  }

  /**
   * Sets both dispatchers, then the push manager; pulling the push manager forces its creation
   * here if nothing asked for it earlier. Calling inject again would install new dispatcher
   * objects, though they still read the same builder provider fields.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplicationInjector.setActivityInjector(instance, activityInjector());
    MainApplicationInjector.setFragmentInjector(instance, fragmentInjector());
    CoreSetter.setPushManager(instance, pushManagerProvider.get());
    return instance;
  }

  /**
   * NewsCommentDialogFragment has a builder and a map entry, but inject() here injects nothing, so the
   * fragment receives no fields from this graph.
   */
  private final class NewsCommentDialogFragmentSubcomponentImpl implements NewsCommentDialogFragmentModule.NewsCommentDialogFragmentSubcomponent {
    /**
     * Takes the builder but keeps nothing from it, since this subcomponent needs no seed-dependent
     * bindings.
     */
    private NewsCommentDialogFragmentSubcomponentImpl(NewsCommentDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewsCommentDialogFragment fragment) {
    }
  }

  /**
   * The fragment must be passed to seedInstance() before build; otherwise build throws IllegalStateException.
   * Example message: "com.drasazo.ui.main.cars.news.comment.NewsCommentDialogFragment must be
   * set".
   */
  private final class NewsCommentDialogFragmentSubcomponentBuilder extends NewsCommentDialogFragmentModule.NewsCommentDialogFragmentSubcomponent.Builder {
    /**
     * Kept only for the null check in build(); the Impl constructor does not read it.
     */
    private NewsCommentDialogFragment seedInstance;

    /**
     * When reached through AndroidInjector.Builder.create, seedInstance has already run, so this
     * check fails only when build() is called directly without a seed.
     */
    public NewsCommentDialogFragmentModule.NewsCommentDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsCommentDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsCommentDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsCommentDialogFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException for a null fragment, so that
      // mistake surfaces while seeding rather than as the IllegalStateException in build().
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * No factories and no presenter: the fragment's only input is the shared share manager, reached
   * through AppComponent.this.
   */
  private final class NewsShareDialogFragmentSubcomponentImpl implements NewsShareDialogFragmentModule.NewsShareDialogFragmentSubcomponent {
    private NewsShareDialogFragmentSubcomponentImpl(NewsShareDialogFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(NewsShareDialogFragment fragment) {
      injectNewsShareDialogFragment(fragment);
    }

    private NewsShareDialogFragment injectNewsShareDialogFragment(NewsShareDialogFragment instance) {
      // Each call reads the DoubleCheck-cached share manager, so every dialog instance gets the
      // same object.
      NewsShareDialogFragmentInjector.injectShareManager(instance, AppComponent.this.shareManagerProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the other builders: build throws
   * "com.drasazo.ui.main.cars.news.NewsShareDialogFragment must be set" if seedInstance() was never called.
   */
  private final class NewsShareDialogFragmentSubcomponentBuilder extends NewsShareDialogFragmentModule.NewsShareDialogFragmentSubcomponent.Builder {
    private NewsShareDialogFragment seedInstance;

    public NewsShareDialogFragmentModule.NewsShareDialogFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsShareDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsShareDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsShareDialogFragment fragment) {
      // Rejects null right away; build() then checks only whether this method was called.
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The presenter is cached per subcomponent, and a new subcomponent is built for each injection,
   * so each NewsToolsFragment instance gets a presenter of its own.
   */
  private final class NewsToolsFragmentSubcomponentImpl implements NewsToolsFragmentModule.NewsToolsFragmentSubcomponent {
    /**
     * A NewsRepositoryFactory of this subcomponent's own; the other subcomponents that need news
     * data each create a separate one.
     */
    private NewsRepositoryFactory newsRepositoryFactory;

    private NewsToolsPresenterFactory newsToolsPresenterFactory;

    private javax.inject.Provider<NewsToolsContract.Presenter> presenterProvider;

    private NewsToolsFragmentSubcomponentImpl(NewsToolsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The repository factory is assigned first because the presenter factory takes it as its third
     * input, after the context and the user provider.
     */
    private void initialize(NewsToolsFragmentSubcomponentBuilder builder) {
      this.newsRepositoryFactory = NewsRepositoryFactory.create(AppComponent.this.applicationProvider2);
      this.newsToolsPresenterFactory = NewsToolsPresenterFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.userProvider, newsRepositoryFactory);
      // DoubleCheck makes this subcomponent hand out one presenter. The raw cast lets the factory
      // fill a provider typed to the contract's Presenter.
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) newsToolsPresenterFactory);
    }

    @Override
    public void inject(NewsToolsFragment fragment) {
      injectNewsToolsFragment(fragment);
    }

    private NewsToolsFragment injectNewsToolsFragment(NewsToolsFragment instance) {
      // Calling inject twice on the same subcomponent would set the same presenter again, because
      // presenterProvider caches its first result.
      NewsToolsFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * build throws "com.drasazo.ui.main.cars.news.NewsToolsFragment must be set" when no fragment
   * was given.
   */
  private final class NewsToolsFragmentSubcomponentBuilder extends NewsToolsFragmentModule.NewsToolsFragmentSubcomponent.Builder {
    private NewsToolsFragment seedInstance;

    public NewsToolsFragmentModule.NewsToolsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsToolsFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsToolsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsToolsFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Mirrors the subject fragment's wiring, but injects the image loader as well as the presenter.
   */
  private final class HomeMerchantFragmentSubcomponentImpl implements HomeMerchantFragmentModule.HomeMerchantFragmentSubcomponent {
    private HomeMerchantModelFactory homeMerchantModelFactory;

    private HomeMerchantPresenterFactory homeMerchantPresenterFactory;

    private javax.inject.Provider<HomeMerchantContract.Presenter> presenterProvider;

    private HomeMerchantFragmentSubcomponentImpl(HomeMerchantFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(HomeMerchantFragmentSubcomponentBuilder builder) {
      // The model factory gets only the context; the location manager goes to the presenter
      // factory instead.
      this.homeMerchantModelFactory = HomeMerchantModelFactory.create(AppComponent.this.applicationProvider2);
      // Argument order is context, model factory, location manager, the same order
      // HomeSubjectPresenterFactory uses below.
      this.homeMerchantPresenterFactory = HomeMerchantPresenterFactory.create(AppComponent.this.applicationProvider2, homeMerchantModelFactory, AppComponent.this.locationManagerProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) homeMerchantPresenterFactory);
    }

    @Override
    public void inject(HomeMerchantFragment fragment) {
      injectHomeMerchantFragment(fragment);
    }

    private HomeMerchantFragment injectHomeMerchantFragment(HomeMerchantFragment instance) {
      // The presenter is set first, then the shared image loader. Both come from cached providers,
      // so repeated calls give the same objects.
      HomeMerchantFragmentInjector.injectPresenter(instance, presenterProvider.get());
      HomeMerchantFragmentInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.home.part.HomeMerchantFragment must be set" if build runs without
   * a seed.
   */
  private final class HomeMerchantFragmentSubcomponentBuilder extends HomeMerchantFragmentModule.HomeMerchantFragmentSubcomponent.Builder {
    private HomeMerchantFragment seedInstance;

    public HomeMerchantFragmentModule.HomeMerchantFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeMerchantFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeMerchantFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeMerchantFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Same factory shape as HomeMerchantFragmentSubcomponentImpl, but the fragment receives only the
   * presenter.
   */
  private final class HomeSubjectFragmentSubcomponentImpl implements HomeSubjectFragmentModule.HomeSubjectFragmentSubcomponent {
    private HomeSubjectModelFactory homeSubjectModelFactory;

    private HomeSubjectPresenterFactory homeSubjectPresenterFactory;

    private javax.inject.Provider<HomeSubjectContract.Presenter> presenterProvider;

    private HomeSubjectFragmentSubcomponentImpl(HomeSubjectFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(HomeSubjectFragmentSubcomponentBuilder builder) {
      this.homeSubjectModelFactory = HomeSubjectModelFactory.create(AppComponent.this.applicationProvider2);
      // Shares the app-level location manager provider with other screens, so the presenter sees
      // the same location state they do.
      this.homeSubjectPresenterFactory = HomeSubjectPresenterFactory.create(AppComponent.this.applicationProvider2, homeSubjectModelFactory, AppComponent.this.locationManagerProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) homeSubjectPresenterFactory);
    }

    @Override
    public void inject(HomeSubjectFragment fragment) {
      injectHomeSubjectFragment(fragment);
    }

    private HomeSubjectFragment injectHomeSubjectFragment(HomeSubjectFragment instance) {
      HomeSubjectFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.home.part.HomeSubjectFragment must be set" if build runs without a
   * seed.
   */
  private final class HomeSubjectFragmentSubcomponentBuilder extends HomeSubjectFragmentModule.HomeSubjectFragmentSubcomponent.Builder {
    private HomeSubjectFragment seedInstance;

    public HomeSubjectFragmentModule.HomeSubjectFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeSubjectFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeSubjectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeSubjectFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Uses its own NewsRepositoryFactory, separate from the ones in the news tools, my car, comment
   * report and news input subcomponents.
   */
  private final class NewsListFragmentSubcomponentImpl implements NewsListFragmentModule.NewsListFragmentSubcomponent {
    private NewsRepositoryFactory newsRepositoryFactory;

    private NewsListPresenterFactory newsListPresenterFactory;

    private javax.inject.Provider<NewsListContract.Presenter> presenterProvider;

    private NewsListFragmentSubcomponentImpl(NewsListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(NewsListFragmentSubcomponentBuilder builder) {
      this.newsRepositoryFactory = NewsRepositoryFactory.create(AppComponent.this.applicationProvider2);
      // Inputs are context, repository factory and shared local data, in that order.
      this.newsListPresenterFactory = NewsListPresenterFactory.create(AppComponent.this.applicationProvider2, newsRepositoryFactory, AppComponent.this.localDataProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) newsListPresenterFactory);
    }

    @Override
    public void inject(NewsListFragment fragment) {
      injectNewsListFragment(fragment);
    }

    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
      // Here the image loader is set before the presenter, the reverse of the order
      // HomeMerchantFragment uses.
      NewsListFragmentInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      NewsListFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.cars.news.NewsListFragment must be set" if build runs without a
   * seed.
   */
  private final class NewsListFragmentSubcomponentBuilder extends NewsListFragmentModule.NewsListFragmentSubcomponent.Builder {
    private NewsListFragment seedInstance;

    public NewsListFragmentModule.NewsListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsListFragment.class.getCanonicalName() + " must be set");
      }
      return new NewsListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsListFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Two presenters for one fragment, each with its own factory chain. Programs uses a news
   * repository plus local data. The header uses the context, Gson, a header model, the location
   * manager and the user.
   */
  private final class MyCarFragmentSubcomponentImpl implements MyCarFragmentModule.MyCarFragmentSubcomponent {
    private NewsRepositoryFactory newsRepositoryFactory;

    private ProgramsPresenterFactory programsPresenterFactory;

    private javax.inject.Provider<ProgramsContract.Presenter> newsPresenterProvider;

    private MyCarHeaderModelFactory myCarHeaderModelFactory;

    private MyCarHeaderPresenterFactory myCarHeaderPresenterFactory;

    private javax.inject.Provider<MyCarHeaderContract.Presenter> headerPresenterProvider;

    private MyCarFragmentSubcomponentImpl(MyCarFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(MyCarFragmentSubcomponentBuilder builder) {
      this.newsRepositoryFactory = NewsRepositoryFactory.create(AppComponent.this.applicationProvider2);
      // Unlike most presenter factories here, this one takes no context: only the news repository
      // factory and local data.
      this.programsPresenterFactory = ProgramsPresenterFactory.create(newsRepositoryFactory, AppComponent.this.localDataProvider);
      // Despite the field name, this provider holds the Programs presenter, and
      // injectMyCarFragment sets it through injectProgramPresenter.
      this.newsPresenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) programsPresenterFactory);
      this.myCarHeaderModelFactory = MyCarHeaderModelFactory.create(AppComponent.this.applicationProvider2);
      // Five inputs: context, Gson, header model factory, location manager and user.
      // gsonProvider's only consumer is this factory.
      this.myCarHeaderPresenterFactory = MyCarHeaderPresenterFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.gsonProvider, myCarHeaderModelFactory, AppComponent.this.locationManagerProvider, AppComponent.this.userProvider);
      this.headerPresenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) myCarHeaderPresenterFactory);
    }

    @Override
    public void inject(MyCarFragment fragment) {
      injectMyCarFragment(fragment);
    }

    private MyCarFragment injectMyCarFragment(MyCarFragment instance) {
      // Sets both presenters, then the user. That user is the same cached instance the header
      // presenter factory received.
      MyCarFragmentInjector.injectProgramPresenter(instance, newsPresenterProvider.get());
      MyCarFragmentInjector.injectHeaderPresenter(instance, headerPresenterProvider.get());
      MyCarFragmentInjector.injectUser(instance, AppComponent.this.userProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.cars.MyCarFragment must be set" if build runs without a seed.
   */
  private final class MyCarFragmentSubcomponentBuilder extends MyCarFragmentModule.MyCarFragmentSubcomponent.Builder {
    private MyCarFragment seedInstance;

    public MyCarFragmentModule.MyCarFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MyCarFragment.class.getCanonicalName() + " must be set");
      }
      return new MyCarFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCarFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * No presenter and no fields. The fragment gets the map router and the location manager
   * directly from the app graph.
   */
  private final class MapRouterFragmentSubcomponentImpl implements MapRouterFragmentModule.MapRouterFragmentSubcomponent {
    /**
     * No state is built, so the builder passed in is ignored.
     */
    private MapRouterFragmentSubcomponentImpl(MapRouterFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(MapRouterFragment fragment) {
      injectMapRouterFragment(fragment);
    }

    private MapRouterFragment injectMapRouterFragment(MapRouterFragment instance) {
      // Both values come from app-level DoubleCheck providers, so every MapRouterFragment receives
      // the same router manager and location manager.
      MapRouterFragmentInjector.injectMapRouterManager(instance, AppComponent.this.mapRouterManagerProvider.get());
      MapRouterFragmentInjector.injectLocationManager(instance, AppComponent.this.locationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.map.MapRouterFragment must be set" if build runs without a seed.
   */
  private final class MapRouterFragmentSubcomponentBuilder extends MapRouterFragmentModule.MapRouterFragmentSubcomponent.Builder {
    private MapRouterFragment seedInstance;

    public MapRouterFragmentModule.MapRouterFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MapRouterFragment.class.getCanonicalName() + " must be set");
      }
      return new MapRouterFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapRouterFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The presenter is cached per subcomponent; the map data manager comes from the app graph.
   */
  private final class HomeMapFragmentSubcomponentImpl implements HomeMapFragmentModule.HomeMapFragmentSubcomponent {
    private MapModelFactory mapModelFactory;

    private HomeMapPresenterFactory homeMapPresenterFactory;

    private javax.inject.Provider<HomeMapContract.Presenter> presenterProvider;

    private HomeMapFragmentSubcomponentImpl(HomeMapFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(HomeMapFragmentSubcomponentBuilder builder) {
      // The model factory takes both the context and the location manager.
      this.mapModelFactory = MapModelFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.locationManagerProvider);
      // The location manager reaches the presenter twice: directly and through the model factory.
      // Both paths end at one cached instance. Argument order here is context, location manager,
      // model, unlike NearMapPresenterFactory.
      this.homeMapPresenterFactory = HomeMapPresenterFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.locationManagerProvider, mapModelFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) homeMapPresenterFactory);
    }

    @Override
    public void inject(HomeMapFragment fragment) {
      injectHomeMapFragment(fragment);
    }

    /**
     * Besides the presenter, the fragment gets the map data manager from the app graph.
     */
    private HomeMapFragment injectHomeMapFragment(HomeMapFragment instance) {
      HomeMapFragmentInjector.injectPresenter(instance, presenterProvider.get());
      HomeMapFragmentInjector.injectMapData(instance, AppComponent.this.mapDataManagerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.home.part.HomeMapFragment must be set" if build runs without a
   * seed.
   */
  private final class HomeMapFragmentSubcomponentBuilder extends HomeMapFragmentModule.HomeMapFragmentSubcomponent.Builder {
    private HomeMapFragment seedInstance;

    public HomeMapFragmentModule.HomeMapFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeMapFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeMapFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeMapFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The orders repository factory feeds the order service factory, so it is assigned before it.
   */
  private final class OrdersListFragmentSubcomponentImpl implements OrdersListFragmentModule.OrdersListFragmentSubcomponent {
    private OrdersRepositoryFactory ordersRepositoryFactory;

    private OrderServiceFactory orderServiceFactory;

    private javax.inject.Provider<OrdersContract.Presenter> presenterProvider;

    private OrdersListFragmentSubcomponentImpl(OrdersListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(OrdersListFragmentSubcomponentBuilder builder) {
      this.ordersRepositoryFactory = OrdersRepositoryFactory.create(AppComponent.this.applicationProvider2);
      this.orderServiceFactory = OrderServiceFactory.create(AppComponent.this.applicationProvider2, ordersRepositoryFactory);
      // The presenter provider is built over OrderServiceFactory itself, so whatever that factory
      // returns is the Presenter the fragment receives.
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) orderServiceFactory);
    }

    @Override
    public void inject(OrdersListFragment fragment) {
      injectOrdersListFragment(fragment);
    }

    /**
     * The setters come from OrdersListFragmentInjector: the presenter first, then the image loader.
     */
    private OrdersListFragment injectOrdersListFragment(OrdersListFragment instance) {
      OrdersListFragmentInjector.injectPresenter(instance, presenterProvider.get());
      OrdersListFragmentInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.orders.OrdersListFragment must be set" if build runs without a seed.
   */
  private final class OrdersListFragmentSubcomponentBuilder extends OrdersListFragmentModule.OrdersListFragmentSubcomponent.Builder {
    private OrdersListFragment seedInstance;

    public OrdersListFragmentModule.OrdersListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrdersListFragment.class.getCanonicalName() + " must be set");
      }
      return new OrdersListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrdersListFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The only fragment subcomponent whose graph reads its seed, so the fragment passed to the
   * builder becomes an input of the presenter.
   */
  private final class NotificationPermissionFragmentSubcomponentImpl implements NotificationPermissionFragmentModule.NotificationPermissionFragmentSubcomponent {
    /**
     * Constant provider over builder.seedInstance, which build() has checked is non-null before
     * this class is constructed.
     */
    private javax.inject.Provider<NotificationPermissionFragment> fragmentProvider;

    private NotificationPermissionPresenterFactory notificationPermissionPresenterFactory;

    private javax.inject.Provider<NotificationPermissionContract.Presenter> presenterProvider;

    private NotificationPermissionFragmentSubcomponentImpl(NotificationPermissionFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The presenter is created from builder.seedInstance, not from the fragment later passed to
     * inject(). Both must be the same object, or the presenter holds a different fragment than the one
     * that receives it.
     */
    private void initialize(NotificationPermissionFragmentSubcomponentBuilder builder) {
      this.fragmentProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
      // The presenter factory's only input is the fragment provider; it takes nothing from the app
      // graph.
      this.notificationPermissionPresenterFactory = NotificationPermissionPresenterFactory.create(fragmentProvider);
      // DoubleCheck keeps one presenter per subcomponent, and so per seeded fragment.
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) notificationPermissionPresenterFactory);
    }

    @Override
    public void inject(NotificationPermissionFragment fragment) {
      injectNotificationPermissionFragment(fragment);
    }

    private NotificationPermissionFragment injectNotificationPermissionFragment(NotificationPermissionFragment instance) {
      // The presenter built from the seed is stored back into the fragment passed here, which
      // under the dispatcher is the same object.
      NotificationPermissionFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.injection.NotificationPermissionFragment must be set" if build
   * runs without a seed. Here the check also protects initialize, which reads the seed to create
   * fragmentProvider.
   */
  private final class NotificationPermissionFragmentSubcomponentBuilder extends NotificationPermissionFragmentModule.NotificationPermissionFragmentSubcomponent.Builder {
    private NotificationPermissionFragment seedInstance;

    public NotificationPermissionFragmentModule.NotificationPermissionFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotificationPermissionFragment.class.getCanonicalName() + " must be set");
      }
      return new NotificationPermissionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationPermissionFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The profile presenter draws on two model factories created in this subcomponent and two shared
   * app-level services.
   */
  private final class ProfileFragmentSubcomponentImpl implements ProfileFragmentModule.ProfileFragmentSubcomponent {
    private ProfileRepositoryFactory profileRepositoryFactory;

    /**
     * Same PersonInfoModelFactory type as in the person info and nickname subcomponents, but a
     * separate instance here.
     */
    private PersonInfoModelFactory personInfoModelFactory;

    private ProfilePresenterFactory profilePresenterFactory;

    private javax.inject.Provider<ProfileContract.Presenter> presenterProvider;

    private ProfileFragmentSubcomponentImpl(ProfileFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both model factories must be assigned before profilePresenterFactory, which takes
     * them as its last two inputs.
     */
    private void initialize(ProfileFragmentSubcomponentBuilder builder) {
      this.profileRepositoryFactory = ProfileRepositoryFactory.create(AppComponent.this.applicationProvider2);
      this.personInfoModelFactory = PersonInfoModelFactory.create(AppComponent.this.applicationProvider2);
      // The first two inputs are app-level: local data, then user.
      this.profilePresenterFactory = ProfilePresenterFactory.create(AppComponent.this.localDataProvider, AppComponent.this.userProvider, profileRepositoryFactory, personInfoModelFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) profilePresenterFactory);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Only the presenter is set; the fragment gets no shared services directly.
      ProfileFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.profile.ProfileFragment must be set" if build runs without a
   * seed.
   */
  private final class ProfileFragmentSubcomponentBuilder extends ProfileFragmentModule.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    public ProfileFragmentModule.ProfileFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileFragment.class.getCanonicalName() + " must be set");
      }
      return new ProfileFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * SingleImagePresenterFactory takes the activity prompt handler factory first and the context second, the
   * reverse of the argument order most presenter factories here use.
   */
  private final class SingleImageFragmentSubcomponentImpl implements SingleImageFragmentModule.SingleImageFragmentSubcomponent {
    /**
     * Built from the context alone and handed to the presenter factory as its first argument.
     */
    private ActivityPromptHandlerFactory activityPromptHandlerFactory;

    private SingleImagePresenterFactory singleImagePresenterFactory;

    private javax.inject.Provider<SingleImageContract.Presenter> presenterProvider;

    private SingleImageFragmentSubcomponentImpl(SingleImageFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(SingleImageFragmentSubcomponentBuilder builder) {
      this.activityPromptHandlerFactory = ActivityPromptHandlerFactory.create(AppComponent.this.applicationProvider2);
      this.singleImagePresenterFactory = SingleImagePresenterFactory.create(activityPromptHandlerFactory, AppComponent.this.applicationProvider2);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) singleImagePresenterFactory);
    }

    @Override
    public void inject(SingleImageFragment fragment) {
      injectSingleImageFragment(fragment);
    }

    private SingleImageFragment injectSingleImageFragment(SingleImageFragment instance) {
      SingleImageFragmentInjector.injectPresenter(instance, presenterProvider.get());
      // The image loader is the shared app-level instance, set after the presenter.
      SingleImageFragmentInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.activityprompt.singleimage.SingleImageFragment must be set" if build
   * runs without a seed.
   */
  private final class SingleImageFragmentSubcomponentBuilder extends SingleImageFragmentModule.SingleImageFragmentSubcomponent.Builder {
    private SingleImageFragment seedInstance;

    public SingleImageFragmentModule.SingleImageFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SingleImageFragment.class.getCanonicalName() + " must be set");
      }
      return new SingleImageFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingleImageFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The largest fragment graph. The presenter depends on a home repository factory, an about service
   * factory and five app-level providers, including the ad manager.
   */
  private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.HomeFragmentSubcomponent {
    private HomeRepositoryFactory homeRepositoryFactory;

    private AboutServiceFactory aboutServiceFactory;

    private HomePresenterFactory homePresenterFactory;

    private javax.inject.Provider<HomeContract.Presenter> presenterProvider;

    private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(HomeFragmentSubcomponentBuilder builder) {
      // The repository factory takes the location manager as well as the context.
      this.homeRepositoryFactory = HomeRepositoryFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.locationManagerProvider);
      this.aboutServiceFactory = AboutServiceFactory.create(AppComponent.this.applicationProvider2);
      // Seven inputs in this order: context, home repository, about service, user, location
      // manager, local data, ad manager. adManagerProvider is assigned last in the outer
      // initialize, so it is already set when any subcomponent is built.
      this.homePresenterFactory = HomePresenterFactory.create(AppComponent.this.applicationProvider2, homeRepositoryFactory, aboutServiceFactory, AppComponent.this.userProvider, AppComponent.this.locationManagerProvider, AppComponent.this.localDataProvider, AppComponent.this.adManagerProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) homePresenterFactory);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Six setters, presenter first. The user, location manager and local data set here are the
      // same cached instances the presenter factory received.
      HomeFragmentInjector.injectPresenter(instance, presenterProvider.get());
      HomeFragmentInjector.injectUser(instance, AppComponent.this.userProvider.get());
      HomeFragmentInjector.injectLocationManager(instance, AppComponent.this.locationManagerProvider.get());
      HomeFragmentInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      HomeFragmentInjector.injectLocalData(instance, AppComponent.this.localDataProvider.get());
      // Receives the same push manager that injectMainApplication put on MainApplication.
      HomeFragmentInjector.injectPushManager(instance, AppComponent.this.pushManagerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.home.HomeFragment must be set" if build runs without a seed.
   */
  private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    public HomeFragmentModule.HomeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  private final class CouponsListFragmentSubcomponentImpl implements CouponsListFragmentModule.CouponsListFragmentSubcomponent {
    private CouponServiceFactory couponServiceFactory;

    private CouponPresenterFactory couponPresenterFactory;

    private javax.inject.Provider<CouponsContract.Presenter> presenterProvider;

    private CouponsListFragmentSubcomponentImpl(CouponsListFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(CouponsListFragmentSubcomponentBuilder builder) {
      // The coupon service factory takes only the context and is handed straight to the presenter
      // factory.
      this.couponServiceFactory = CouponServiceFactory.create(AppComponent.this.applicationProvider2);
      this.couponPresenterFactory = CouponPresenterFactory.create(AppComponent.this.applicationProvider2, couponServiceFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) couponPresenterFactory);
    }

    @Override
    public void inject(CouponsListFragment fragment) {
      injectCouponsListFragment(fragment);
    }

    private CouponsListFragment injectCouponsListFragment(CouponsListFragment instance) {
      // The image loader is set before the presenter, as in NewsListFragment.
      CouponsListFragmentInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      CouponsListFragmentInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.coupons.CouponsListFragment must be set" if build runs without a seed.
   */
  private final class CouponsListFragmentSubcomponentBuilder extends CouponsListFragmentModule.CouponsListFragmentSubcomponent.Builder {
    private CouponsListFragment seedInstance;

    public CouponsListFragmentModule.CouponsListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CouponsListFragment.class.getCanonicalName() + " must be set");
      }
      return new CouponsListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponsListFragment fragment) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * An activity subcomponent with the same shape as the fragment ones: a news repository factory
   * feeding a cached presenter.
   */
  private final class CommentReportActivitySubcomponentImpl implements CommentReportActivityModule.CommentReportActivitySubcomponent {
    private NewsRepositoryFactory newsRepositoryFactory;

    private CommentReportPresenterFactory commentReportPresenterFactory;

    private javax.inject.Provider<CommentReportContract.Presenter> presenterProvider;

    private CommentReportActivitySubcomponentImpl(CommentReportActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(CommentReportActivitySubcomponentBuilder builder) {
      this.newsRepositoryFactory = NewsRepositoryFactory.create(AppComponent.this.applicationProvider2);
      // Inputs are context and repository factory only; no shared user is involved.
      this.commentReportPresenterFactory = CommentReportPresenterFactory.create(AppComponent.this.applicationProvider2, newsRepositoryFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) commentReportPresenterFactory);
    }

    @Override
    public void inject(CommentReportActivity activity) {
      injectCommentReportActivity(activity);
    }

    private CommentReportActivity injectCommentReportActivity(CommentReportActivity instance) {
      CommentReportActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.cars.news.comment.CommentReportActivity must be set" if build runs
   * without a seed.
   */
  private final class CommentReportActivitySubcomponentBuilder extends CommentReportActivityModule.CommentReportActivitySubcomponent.Builder {
    private CommentReportActivity seedInstance;

    public CommentReportActivityModule.CommentReportActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CommentReportActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentReportActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CommentReportActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Like the comment report subcomponent, but the presenter also needs the shared user.
   */
  private final class NewsInputActivitySubcomponentImpl implements NewsInputActivityModule.NewsInputActivitySubcomponent {
    private NewsRepositoryFactory newsRepositoryFactory;

    private NewsInputPresenterFactory newsInputPresenterFactory;

    private javax.inject.Provider<NewsInputContract.Presenter> presenterProvider;

    private NewsInputActivitySubcomponentImpl(NewsInputActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(NewsInputActivitySubcomponentBuilder builder) {
      this.newsRepositoryFactory = NewsRepositoryFactory.create(AppComponent.this.applicationProvider2);
      // Inputs are context, news repository factory and user, in that order.
      this.newsInputPresenterFactory = NewsInputPresenterFactory.create(AppComponent.this.applicationProvider2, newsRepositoryFactory, AppComponent.this.userProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) newsInputPresenterFactory);
    }

    @Override
    public void inject(NewsInputActivity activity) {
      injectNewsInputActivity(activity);
    }

    private NewsInputActivity injectNewsInputActivity(NewsInputActivity instance) {
      NewsInputActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.cars.news.comment.NewsInputActivity must be set" if build runs
   * without a seed.
   */
  private final class NewsInputActivitySubcomponentBuilder extends NewsInputActivityModule.NewsInputActivitySubcomponent.Builder {
    private NewsInputActivity seedInstance;

    public NewsInputActivityModule.NewsInputActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NewsInputActivity.class.getCanonicalName() + " must be set");
      }
      return new NewsInputActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NewsInputActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The smallest presenter graph: one factory with the context, cached per subcomponent.
   */
  private final class ClipImageActivitySubcomponentImpl implements ClipImageActivityModule.ClipImageActivitySubcomponent {
    private ClipPresenterFactory clipPresenterFactory;

    private javax.inject.Provider<ClipImageContract.Presenter> presenterProvider;

    private ClipImageActivitySubcomponentImpl(ClipImageActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(ClipImageActivitySubcomponentBuilder builder) {
      this.clipPresenterFactory = ClipPresenterFactory.create(AppComponent.this.applicationProvider2);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) clipPresenterFactory);
    }

    @Override
    public void inject(ClipImageActivity activity) {
      injectClipImageActivity(activity);
    }

    private ClipImageActivity injectClipImageActivity(ClipImageActivity instance) {
      ClipImageActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.clip.ClipImageActivity must be set" if build runs without a seed.
   */
  private final class ClipImageActivitySubcomponentBuilder extends ClipImageActivityModule.ClipImageActivitySubcomponent.Builder {
    private ClipImageActivity seedInstance;

    public ClipImageActivityModule.ClipImageActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ClipImageActivity.class.getCanonicalName() + " must be set");
      }
      return new ClipImageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ClipImageActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds its own PersonInfoModelFactory, separate from the person info and profile
   * subcomponents.
   */
  private final class SettingNickNameActivitySubcomponentImpl implements SettingNickNameActivityModule.SettingNickNameActivitySubcomponent {
    private PersonInfoModelFactory personInfoModelFactory;

    private NickNamePresenterFactory nickNamePresenterFactory;

    private javax.inject.Provider<SettingNickNameContract.Presenter> presenterProvider;

    private SettingNickNameActivitySubcomponentImpl(SettingNickNameActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(SettingNickNameActivitySubcomponentBuilder builder) {
      this.personInfoModelFactory = PersonInfoModelFactory.create(AppComponent.this.applicationProvider2);
      // Same four inputs in the same order as PersonInfoPresenterFactory: context, model factory,
      // local data, user.
      this.nickNamePresenterFactory = NickNamePresenterFactory.create(AppComponent.this.applicationProvider2, personInfoModelFactory, AppComponent.this.localDataProvider, AppComponent.this.userProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) nickNamePresenterFactory);
    }

    @Override
    public void inject(SettingNickNameActivity activity) {
      injectSettingNickNameActivity(activity);
    }

    private SettingNickNameActivity injectSettingNickNameActivity(SettingNickNameActivity instance) {
      SettingNickNameActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.personinfo.SettingNickNameActivity must be set" if build runs without a
   * seed.
   */
  private final class SettingNickNameActivitySubcomponentBuilder extends SettingNickNameActivityModule.SettingNickNameActivitySubcomponent.Builder {
    private SettingNickNameActivity seedInstance;

    public SettingNickNameActivityModule.SettingNickNameActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingNickNameActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingNickNameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingNickNameActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds a presenter and also hands the activity the shared local data store directly.
   */
  private final class PersonInfoActivitySubcomponentImpl implements PersonInfoActivityModule.PersonInfoActivitySubcomponent {
    private PersonInfoModelFactory personInfoModelFactory;

    private PersonInfoPresenterFactory personInfoPresenterFactory;

    private javax.inject.Provider<PersonInfoContract.Presenter> presenterProvider;

    private PersonInfoActivitySubcomponentImpl(PersonInfoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(PersonInfoActivitySubcomponentBuilder builder) {
      this.personInfoModelFactory = PersonInfoModelFactory.create(AppComponent.this.applicationProvider2);
      // The presenter factory and the activity both get local data from the same provider, so they
      // share one ILocalData object.
      this.personInfoPresenterFactory = PersonInfoPresenterFactory.create(AppComponent.this.applicationProvider2, personInfoModelFactory, AppComponent.this.localDataProvider, AppComponent.this.userProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) personInfoPresenterFactory);
    }

    @Override
    public void inject(PersonInfoActivity activity) {
      injectPersonInfoActivity(activity);
    }

    private PersonInfoActivity injectPersonInfoActivity(PersonInfoActivity instance) {
      PersonInfoActivityInjector.injectPresenter(instance, presenterProvider.get());
      PersonInfoActivityInjector.injectLocalData(instance, AppComponent.this.localDataProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.personinfo.PersonInfoActivity must be set" if build runs without a
   * seed.
   */
  private final class PersonInfoActivitySubcomponentBuilder extends PersonInfoActivityModule.PersonInfoActivitySubcomponent.Builder {
    private PersonInfoActivity seedInstance;

    public PersonInfoActivityModule.PersonInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonInfoActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * A service factory feeds the presenter factory; the activity receives only the presenter.
   */
  private final class FeedbackEditorActivitySubcomponentImpl implements FeedbackEditorActivityModule.FeedbackEditorActivitySubcomponent {
    private FeedbackServiceFactory feedbackServiceFactory;

    private FeedbackPresenterFactory feedbackPresenterFactory;

    private javax.inject.Provider<FeedbackContract.Presenter> presenterProvider;

    private FeedbackEditorActivitySubcomponentImpl(FeedbackEditorActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(FeedbackEditorActivitySubcomponentBuilder builder) {
      this.feedbackServiceFactory = FeedbackServiceFactory.create(AppComponent.this.applicationProvider2);
      this.feedbackPresenterFactory = FeedbackPresenterFactory.create(AppComponent.this.applicationProvider2, feedbackServiceFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) feedbackPresenterFactory);
    }

    @Override
    public void inject(FeedbackEditorActivity activity) {
      injectFeedbackEditorActivity(activity);
    }

    private FeedbackEditorActivity injectFeedbackEditorActivity(FeedbackEditorActivity instance) {
      FeedbackEditorActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.feedback.FeedbackEditorActivity must be set" if build runs without a
   * seed.
   */
  private final class FeedbackEditorActivitySubcomponentBuilder extends FeedbackEditorActivityModule.FeedbackEditorActivitySubcomponent.Builder {
    private FeedbackEditorActivity seedInstance;

    public FeedbackEditorActivityModule.FeedbackEditorActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(FeedbackEditorActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedbackEditorActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedbackEditorActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * No fields are kept. The splash presenter is built on demand rather than through a cached
   * provider.
   */
  private final class SplashActivitySubcomponentImpl implements SplashActivityModule.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
    }

    /**
     * Each call makes a new SplashPresenter and sets its members before returning. Two inject
     * calls would therefore give two different presenters.
     */
    private SplashPresenter splashPresenter() {
      return injectSplashPresenter(SplashPresenterFactory.newSplashPresenter());
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * Member injection sets local data, then the ad manager, both shared app-level instances. The
     * presenter must be fully set before injectSplashActivity hands it over.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenterInjector.injectLocalData(instance, AppComponent.this.localDataProvider.get());
      SplashPresenterInjector.injectAdManager(instance, AppComponent.this.adManagerProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // The presenter is built and injected inside this call, then the shared router is set.
      SplashActivityInjector.injectPresenter(instance, splashPresenter());
      SplashActivityInjector.injectRouter(instance, AppComponent.this.routerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.splash.SplashActivity must be set" if build runs without a seed.
   */
  private final class SplashActivitySubcomponentBuilder extends SplashActivityModule.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    public SplashActivityModule.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Mirrors the home map wiring but also injects the shared image loader.
   */
  private final class NearMapActivitySubcomponentImpl implements NearMapActivityModule.NearMapActivitySubcomponent {
    private MapModelFactory mapModelFactory;

    private NearMapPresenterFactory nearMapPresenterFactory;

    private javax.inject.Provider<NearMapContract.Presenter> presenterProvider;

    private NearMapActivitySubcomponentImpl(NearMapActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(NearMapActivitySubcomponentBuilder builder) {
      this.mapModelFactory = MapModelFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.locationManagerProvider);
      // Argument order here is context, model, location manager.
      this.nearMapPresenterFactory = NearMapPresenterFactory.create(AppComponent.this.applicationProvider2, mapModelFactory, AppComponent.this.locationManagerProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) nearMapPresenterFactory);
    }

    @Override
    public void inject(NearMapActivity activity) {
      injectNearMapActivity(activity);
    }

    /**
     * Three fields: the presenter, then the map data manager and image loader from the app graph.
     */
    private NearMapActivity injectNearMapActivity(NearMapActivity instance) {
      NearMapActivityInjector.injectPresenter(instance, presenterProvider.get());
      NearMapActivityInjector.injectMapData(instance, AppComponent.this.mapDataManagerProvider.get());
      NearMapActivityInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.map.NearMapActivity must be set" if build runs without a seed.
   */
  private final class NearMapActivitySubcomponentBuilder extends NearMapActivityModule.NearMapActivitySubcomponent.Builder {
    private NearMapActivity seedInstance;

    public NearMapActivityModule.NearMapActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NearMapActivity.class.getCanonicalName() + " must be set");
      }
      return new NearMapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NearMapActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * A service factory feeds a cached presenter; the image loader comes from the app graph.
   */
  private final class RefundListActivitySubcomponentImpl implements RefundListActivityModule.RefundListActivitySubcomponent {
    private RefundServiceFactory refundServiceFactory;

    private RefundListPresenterFactory refundListPresenterFactory;

    private javax.inject.Provider<RefundListContract.Presenter> presenterProvider;

    private RefundListActivitySubcomponentImpl(RefundListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(RefundListActivitySubcomponentBuilder builder) {
      // The refund service factory needs only the context.
      this.refundServiceFactory = RefundServiceFactory.create(AppComponent.this.applicationProvider2);
      this.refundListPresenterFactory = RefundListPresenterFactory.create(AppComponent.this.applicationProvider2, refundServiceFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) refundListPresenterFactory);
    }

    @Override
    public void inject(RefundListActivity activity) {
      injectRefundListActivity(activity);
    }

    private RefundListActivity injectRefundListActivity(RefundListActivity instance) {
      RefundListActivityInjector.injectPresenter(instance, presenterProvider.get());
      RefundListActivityInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.aftersale.RefundListActivity must be set" if build runs without a seed.
   */
  private final class RefundListActivitySubcomponentBuilder extends RefundListActivityModule.RefundListActivitySubcomponent.Builder {
    private RefundListActivity seedInstance;

    public RefundListActivityModule.RefundListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RefundListActivity.class.getCanonicalName() + " must be set");
      }
      return new RefundListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RefundListActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The user model and the presenter both read the shared user, so they operate on the same IUser
   * object.
   */
  private final class SettingsActivitySubcomponentImpl implements SettingsActivityModule.SettingsActivitySubcomponent {
    private UserModelFactory userModelFactory;

    private UserPresenterFactory userPresenterFactory;

    private javax.inject.Provider<SettingsContract.Presenter> presenterProvider;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(SettingsActivitySubcomponentBuilder builder) {
      // Unlike the other model factories here, this one takes the user provider as well as the
      // context.
      this.userModelFactory = UserModelFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.userProvider);
      // Inputs are context, user, local data, user model factory.
      this.userPresenterFactory = UserPresenterFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.userProvider, AppComponent.this.localDataProvider, userModelFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) userPresenterFactory);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Only the presenter is set; the shared services reach the activity only through it.
      SettingsActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.user.SettingsActivity must be set" if build runs without a seed.
   */
  private final class SettingsActivitySubcomponentBuilder extends SettingsActivityModule.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    public SettingsActivityModule.SettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * inject() here injects nothing; the map entry only ties WebViewActivity to this builder.
   */
  private final class WebViewActivitySubcomponentImpl implements WebViewActivityModule.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(WebViewActivity activity) {
    }
  }

  /**
   * Throws "com.drasazo.webview.WebViewActivity must be set" if build runs without a seed.
   */
  private final class WebViewActivitySubcomponentBuilder extends WebViewActivityModule.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    public WebViewActivityModule.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * No presenter: the activity receives five shared managers from the app graph.
   */
  private final class DevelopWebViewActivitySubcomponentImpl implements DevelopWebViewActivityModule.DevelopWebViewActivitySubcomponent {
    private DevelopWebViewActivitySubcomponentImpl(DevelopWebViewActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DevelopWebViewActivity activity) {
      injectDevelopWebViewActivity(activity);
    }

    private DevelopWebViewActivity injectDevelopWebViewActivity(DevelopWebViewActivity instance) {
      // The order of these five setters makes no difference to which objects are handed over,
      // because each value comes from its own cached provider.
      DevelopWebViewInjector.injectPayManager(instance, AppComponent.this.payManagerProvider.get());
      DevelopWebViewInjector.injectLocationManager(instance, AppComponent.this.locationManagerProvider.get());
      DevelopWebViewInjector.injectShareManager(instance, AppComponent.this.shareManagerProvider.get());
      DevelopWebViewInjector.injectPushManager(instance, AppComponent.this.pushManagerProvider.get());
      // The same DatabaseManager returned by getDatabaseManager.
      DevelopWebViewInjector.injectDatabaseManager(instance, AppComponent.this.databaseManagerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.develop.DevelopWebViewActivity must be set" if build runs without a seed.
   */
  private final class DevelopWebViewActivitySubcomponentBuilder extends DevelopWebViewActivityModule.DevelopWebViewActivitySubcomponent.Builder {
    private DevelopWebViewActivity seedInstance;

    public DevelopWebViewActivityModule.DevelopWebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DevelopWebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new DevelopWebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DevelopWebViewActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * inject() injects nothing into the activity. OrdersListFragment has its own subcomponent and is
   * injected separately.
   */
  private final class OrdersListActivitySubcomponentImpl implements OrdersListActivityModule.OrdersListActivitySubcomponent {
    private OrdersListActivitySubcomponentImpl(OrdersListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(OrdersListActivity activity) {
    }
  }

  /**
   * Throws "com.drasazo.ui.orders.OrdersListActivity must be set" if build runs without a seed.
   */
  private final class OrdersListActivitySubcomponentBuilder extends OrdersListActivityModule.OrdersListActivitySubcomponent.Builder {
    private OrdersListActivity seedInstance;

    public OrdersListActivityModule.OrdersListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(OrdersListActivity.class.getCanonicalName() + " must be set");
      }
      return new OrdersListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OrdersListActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The search model factory takes the location manager; the presenter factory takes the context
   * and the model.
   */
  private final class SearchActivitySubcomponentImpl implements SearchActivityModule.SearchActivitySubcomponent {
    private SearchModelFactory searchModelFactory;

    private SearchPresenterFactory searchPresenterFactory;

    private javax.inject.Provider<SearchContract.Presenter> presenterProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(SearchActivitySubcomponentBuilder builder) {
      // The location manager is reached only through the model, not injected into the activity.
      this.searchModelFactory = SearchModelFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.locationManagerProvider);
      this.searchPresenterFactory = SearchPresenterFactory.create(AppComponent.this.applicationProvider2, searchModelFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) searchPresenterFactory);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.search.SearchActivity must be set" if build runs without a seed.
   */
  private final class SearchActivitySubcomponentBuilder extends SearchActivityModule.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    public SearchActivityModule.SearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The search store factory feeds a presenter that works without the context.
   */
  private final class LocationSearchActivitySubcomponentImpl implements LocationSearchActivityModule.LocationSearchActivitySubcomponent {
    private SearchStoreFactory searchStoreFactory;

    private LocationSearchPresenterFactory locationSearchPresenterFactory;

    private javax.inject.Provider<LocationSearchContract.Presenter> presenterProvider;

    private LocationSearchActivitySubcomponentImpl(LocationSearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(LocationSearchActivitySubcomponentBuilder builder) {
      this.searchStoreFactory = SearchStoreFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.locationManagerProvider);
      // Inputs are location manager, then search store factory; no context is passed.
      this.locationSearchPresenterFactory = LocationSearchPresenterFactory.create(AppComponent.this.locationManagerProvider, searchStoreFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) locationSearchPresenterFactory);
    }

    @Override
    public void inject(LocationSearchActivity activity) {
      injectLocationSearchActivity(activity);
    }

    private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
      LocationSearchActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.location.search.LocationSearchActivity must be set" if build runs
   * without a seed.
   */
  private final class LocationSearchActivitySubcomponentBuilder extends LocationSearchActivityModule.LocationSearchActivitySubcomponent.Builder {
    private LocationSearchActivity seedInstance;

    public LocationSearchActivityModule.LocationSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LocationSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new LocationSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LocationSearchActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The city data factory takes only the context; the location manager goes to the presenter and
   * the activity.
   */
  private final class SelectCityActivitySubcomponentImpl implements SelectCityActivityModule.SelectCityActivitySubcomponent {
    private SelectCityDataFactory selectCityDataFactory;

    private SelectCityPresenterFactory selectCityPresenterFactory;

    private javax.inject.Provider<SelectCityContract.Presenter> presenterProvider;

    private SelectCityActivitySubcomponentImpl(SelectCityActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(SelectCityActivitySubcomponentBuilder builder) {
      this.selectCityDataFactory = SelectCityDataFactory.create(AppComponent.this.applicationProvider2);
      // Location manager first, data factory second.
      this.selectCityPresenterFactory = SelectCityPresenterFactory.create(AppComponent.this.locationManagerProvider, selectCityDataFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) selectCityPresenterFactory);
    }

    @Override
    public void inject(SelectCityActivity activity) {
      injectSelectCityActivity(activity);
    }

    private SelectCityActivity injectSelectCityActivity(SelectCityActivity instance) {
      SelectCityActivityInjector.injectPresenter(instance, presenterProvider.get());
      // Set after the presenter; it is the same cached instance the presenter factory received.
      SelectCityActivityInjector.injectLocationManager(instance, AppComponent.this.locationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.location.SelectCityActivity must be set" if build runs without a seed.
   */
  private final class SelectCityActivitySubcomponentBuilder extends SelectCityActivityModule.SelectCityActivitySubcomponent.Builder {
    private SelectCityActivity seedInstance;

    public SelectCityActivityModule.SelectCityActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectCityActivity.class.getCanonicalName() + " must be set");
      }
      return new SelectCityActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCityActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The only input is shared local data; there is no model or repository factory.
   */
  private final class AboutSettingsActivitySubcomponentImpl implements AboutSettingsActivityModule.AboutSettingsActivitySubcomponent {
    private AboutPresenterFactory aboutPresenterFactory;

    private javax.inject.Provider<AboutContract.Presenter> presenterProvider;

    private AboutSettingsActivitySubcomponentImpl(AboutSettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(AboutSettingsActivitySubcomponentBuilder builder) {
      // The presenter factory takes just local data.
      this.aboutPresenterFactory = AboutPresenterFactory.create(AppComponent.this.localDataProvider);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) aboutPresenterFactory);
    }

    @Override
    public void inject(AboutSettingsActivity activity) {
      injectAboutSettingsActivity(activity);
    }

    private AboutSettingsActivity injectAboutSettingsActivity(AboutSettingsActivity instance) {
      AboutSettingsActivityInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.about.AboutSettingsActivity must be set" if build runs without a seed.
   */
  private final class AboutSettingsActivitySubcomponentBuilder extends AboutSettingsActivityModule.AboutSettingsActivitySubcomponent.Builder {
    private AboutSettingsActivity seedInstance;

    public AboutSettingsActivityModule.AboutSettingsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AboutSettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new AboutSettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AboutSettingsActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * inject() injects nothing into the activity. CouponsListFragment is injected through its own
   * subcomponent.
   */
  private final class CouponsListActivitySubcomponentImpl implements CouponsListActivityModule.CouponsListActivitySubcomponent {
    private CouponsListActivitySubcomponentImpl(CouponsListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(CouponsListActivity activity) {
    }
  }

  /**
   * Throws "com.drasazo.ui.coupons.CouponsListActivity must be set" if build runs without a seed.
   */
  private final class CouponsListActivitySubcomponentBuilder extends CouponsListActivityModule.CouponsListActivitySubcomponent.Builder {
    private CouponsListActivity seedInstance;

    public CouponsListActivityModule.CouponsListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(CouponsListActivity.class.getCanonicalName() + " must be set");
      }
      return new CouponsListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CouponsListActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The login repository is built from the context and user, then handed to the presenter factory.
   */
  private final class LoginActivitySubcomponentImpl implements LoginActivityModule.LoginActivitySubcomponent {
    private LoginRepositoryFactory loginRepositoryFactory;

    private LoginPresenterFactory loginPresenterFactory;

    private javax.inject.Provider<LoginContract.Presenter> presenterProvider;

    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(LoginActivitySubcomponentBuilder builder) {
      this.loginRepositoryFactory = LoginRepositoryFactory.create(AppComponent.this.applicationProvider2, AppComponent.this.userProvider);
      this.loginPresenterFactory = LoginPresenterFactory.create(AppComponent.this.applicationProvider2, loginRepositoryFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) loginPresenterFactory);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the presenter, then the shared router.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivityInjector.injectPresenter(instance, presenterProvider.get());
      LoginActivityInjector.injectRouter(instance, AppComponent.this.routerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.login.LoginActivity must be set" if build runs without a seed.
   */
  private final class LoginActivitySubcomponentBuilder extends LoginActivityModule.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    public LoginActivityModule.LoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * No presenter and no state; the activity is given two shared services.
   */
  private final class AdActivitySubcomponentImpl implements AdActivityModule.AdActivitySubcomponent {
    private AdActivitySubcomponentImpl(AdActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AdActivity activity) {
      injectAdActivity(activity);
    }

    private AdActivity injectAdActivity(AdActivity instance) {
      // The image loader first, then the router; both are cached app-level instances.
      AdActivityInjector.injectImageLoader(instance, AppComponent.this.imageLoaderProvider.get());
      AdActivityInjector.injectRouter(instance, AppComponent.this.routerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.splash.AdActivity must be set" if build runs without a seed.
   */
  private final class AdActivitySubcomponentBuilder extends AdActivityModule.AdActivitySubcomponent.Builder {
    private AdActivity seedInstance;

    public AdActivityModule.AdActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdActivity.class.getCanonicalName() + " must be set");
      }
      return new AdActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The main presenter takes five inputs: two local factories (prompt repository, short-cut info repository) and
   * three app-level providers (device, user, local data).
   */
  private final class MainActivitySubcomponentImpl implements MainActivityModule.MainActivitySubcomponent {
    private PromptRepositoryFactory promptRepositoryFactory;

    private ShortCutInfoRepositoryFactory shortCutInfoRepositoryFactory;

    private MainPresenterFactory mainPresenterFactory;

    private javax.inject.Provider<MainActivityContract.Presenter> presenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(MainActivitySubcomponentBuilder builder) {
      this.promptRepositoryFactory = PromptRepositoryFactory.create(AppComponent.this.applicationProvider2);
      this.shortCutInfoRepositoryFactory = ShortCutInfoRepositoryFactory.create(AppComponent.this.applicationProvider2);
      // Argument order: prompt repository, device, user, local data, short-cut info repository.
      this.mainPresenterFactory = MainPresenterFactory.create(promptRepositoryFactory, AppComponent.this.deviceProvider, AppComponent.this.userProvider, AppComponent.this.localDataProvider, shortCutInfoRepositoryFactory);
      this.presenterProvider = dagger.internal.DoubleCheck.provider((javax.inject.Provider) mainPresenterFactory);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Four setters. The local data and user set here are the same instances the presenter
      // factory received; the push manager is the one MainApplication also holds.
      MainActivityInjector.injectPresenter(instance, presenterProvider.get());
      MainActivityInjector.injectLocalData(instance, AppComponent.this.localDataProvider.get());
      MainActivityInjector.injectUser(instance, AppComponent.this.userProvider.get());
      MainActivityInjector.injectPushManager(instance, AppComponent.this.pushManagerProvider.get());
      return instance;
    }
  }

  /**
   * Throws "com.drasazo.ui.main.MainActivity must be set" if build runs without a seed.
   */
  private final class MainActivitySubcomponentBuilder extends MainActivityModule.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    public MainActivityModule.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The only activity subcomponent that reads its seed and also the only one with a module. Both
   * feed a chain that ends in the router set on the activity.
   */
  private final class DeepLinkActivitySubcomponentImpl implements DeepLinkActivityModule.DeepLinkActivitySubcomponent {
    /**
     * Constant provider over the seeded activity; build() guarantees the seed is non-null by the
     * time this is created.
     */
    private javax.inject.Provider<DeepLinkActivity> seedInstanceProvider;

    /**
     * Every get() returns the seeded activity; this is the provider handed on to
     * DeepLinkProxyFactory.
     */
    private javax.inject.Provider<DeepLinkActivity> activityProvider;

    private DeepLinkProxyFactory deepLinkProxyFactory;

    private ActivityFetchDispatcherFactory activityFetchDispatcherFactory;

    private MineDispatcherFactory mineDispatcherFactory;

    private NewsDispatcherFactory newsDispatcherFactory;

    private HomeDispatcherFactory homeDispatcherFactory;

    /**
     * Cached per subcomponent by DoubleCheck, so the dispatcher list is assembled once the first
     * time a router is made.
     */
    private javax.inject.Provider<List<Dispatcher>> handlersProvider;

    private DeepLinkActivitySubcomponentImpl(DeepLinkActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new router is created for each injection, but they all receive the handler list from
     * the same handlersProvider.
     */
    private DeepLinkRouter newDeepLinkRouter() {
      return new DeepLinkRouter(handlersProvider.get());
    }

    /**
     * Order matters. The seed feeds activityProvider, which feeds deepLinkProxyFactory, which
     * feeds the four handler factories, which feed handlersProvider. Example chain: seed →
     * activityProvider → deepLinkProxyFactory → activityFetchDispatcherFactory → handlersProvider.
     */
    private void initialize(DeepLinkActivitySubcomponentBuilder builder) {
      // Wraps the activity given to the builder. The activity later passed to inject() must be the same
      // one, or the router is tied to a different instance.
      this.seedInstanceProvider = dagger.internal.InstanceFactory.create(builder.seedInstance);
      // DoubleCheck over a constant provider; the dispatchers reach the activity only through this
      // provider, by way of DeepLinkProxyFactory.
      this.activityProvider = dagger.internal.DoubleCheck.provider(seedInstanceProvider);
      // The proxy factory gets both the activity and the app-level router, the same IRouter
      // instance that SplashActivity and LoginActivity receive.
      this.deepLinkProxyFactory = DeepLinkProxyFactory.create(activityProvider, AppComponent.this.routerProvider);
      // The activity-fetch and mine dispatcher factories also take the app-level user provider; the news
      // and home dispatcher factories take only the proxy factory.
      this.activityFetchDispatcherFactory = ActivityFetchDispatcherFactory.create(AppComponent.this.userProvider, deepLinkProxyFactory);
      // Shares the proxy factory and user provider with the activity-fetch dispatcher factory.
      this.mineDispatcherFactory = MineDispatcherFactory.create(AppComponent.this.userProvider, deepLinkProxyFactory);
      this.newsDispatcherFactory = NewsDispatcherFactory.create(deepLinkProxyFactory);
      this.homeDispatcherFactory = HomeDispatcherFactory.create(deepLinkProxyFactory);
      // The module comes from the builder and is never null here, because build() fills a default.
      // Besides the four factories above, the handler list gets validate and fallback dispatcher
      // factories, created inline with no inputs.
      this.handlersProvider = dagger.internal.DoubleCheck.provider(DeepLinkHandlersFactory.create(builder.deepLinkModule, ValidateDispatcherFactory.create(),
          FallbackDispatcherFactory.create(), activityFetchDispatcherFactory, mineDispatcherFactory, newsDispatcherFactory, homeDispatcherFactory));
    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectDeepLinkActivity(activity);
    }

    private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
      // Each call creates a router over the cached handler list and sets it on the activity.
      DeepLinkActivityInjector.injectRouter(instance, newDeepLinkRouter());
      return instance;
    }
  }

  /**
   * Unlike the other builders, this one holds a module as well as the seed. build() fills in the
   * module before checking the seed.
   */
  private final class DeepLinkActivitySubcomponentBuilder extends DeepLinkActivityModule.DeepLinkActivitySubcomponent.Builder {
    /**
     * Never assigned outside build() in this class, so it always ends up as a default
     * DeepLinkModule.
     */
    private DeepLinkModule deepLinkModule;

    private DeepLinkActivity seedInstance;

    public DeepLinkActivityModule.DeepLinkActivitySubcomponent build() {
      if (deepLinkModule == null) {
        this.deepLinkModule = new DeepLinkModule();
      }
      // The module default is applied before the seed check, but a missing seed still makes build
      // throw "com.drasazo.deeplink.DeepLinkActivity must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(DeepLinkActivity.class.getCanonicalName() + " must be set");
      }
      return new DeepLinkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeepLinkActivity activity) {
      this.seedInstance = dagger.internal.Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Static because it must exist before any AppComponent does. It collects the inputs that
   * initialize later reads.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    /**
     * No setter for it exists in this Builder, so build() creates a default ApplicationModule.
     */
    private ApplicationModule applicationModule;

    /**
     * Likewise defaulted by build(); the HTTP client factories read it.
     */
    private HttpModule httpModule;

    /**
     * The only required input; build() refuses to continue without it.
     */
    private Application application;

    @Override
    public ApplicationComponent.Builder application(Application application) {
      // Delegates to setApplication, which rejects null and returns this builder for chaining.
      return setApplication(application);
    }

    @Override
    public ApplicationComponent build() {
      // The modules are defaulted before the Application check, so they exist even when build()
      // then throws.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      // Without an Application the exception message reads "android.app.Application must be set",
      // and no component is built.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs initialize with this builder, which reads applicationModule,
      // httpModule and application.
      return new AppComponent(this);
    }

    public Builder setApplication(Application application) {
      // A null argument throws NullPointerException here, before build() is reached.
      this.application = dagger.internal.Preconditions.checkNotNull(application);
      return this;
    }
  }
}
