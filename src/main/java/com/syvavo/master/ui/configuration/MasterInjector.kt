/*
 * Builds the master app's dependency wiring once per process. registerInjections creates the
 * shared data objects first, then registers a configuration object against each screen, service,
 * presenter and view class with Injector, and finally gives the chat module its repositories
 * through AppChatsConfiguration. One OrderMessagesConfiguration is created first and reused by the
 * push service configuration, the orders fragment configuration and the message repository, so all
 * three hold the same OrderMessagesDataSource. The chats repository built at the start also goes
 * both to MainActivity's configuration and to the chat module. Each private create helper wraps a
 * data source in a DelegatingRepository whose handlers come from the data source's annotations.
 */
package com.syvavo.master.ui.configuration

import android.app.Application
import android.content.Context

import com.badoo.barf.data.repo.DelegatingRepository
import com.badoo.barf.data.repo.Repository
import com.badoo.barf.data.repo.annotations.HandlesUtil
import com.priravel.android.chat.AppChatsConfiguration
import com.priravel.android.chat.data.OrderChatsDataRepository
import com.priravel.android.chat.data.OrderChatsRepositoryImpl
import com.priravel.android.chat.data.OrderMessageMemoryDataSource
import com.priravel.android.chat.data.model.OrderMessage
import com.priravel.android.di.Injector
import com.priravel.android.model.OrderBaseVO
import com.syvavo.master.ApiConfigBuilder
import com.syvavo.master.MasterApiFactory
import com.syvavo.master.app.MasterApplication
import com.syvavo.master.chat.ChatActivity
import com.syvavo.master.chat.ChatActivityMasterConfiguration
import com.syvavo.master.chat.ChatViewMasterMapper
import com.syvavo.master.chat.ChatsFragment
import com.syvavo.master.chat.ChatsFragmentMasterConfiguration
import com.syvavo.master.chat.dataSource.ChatsMasterLoader
import com.syvavo.master.chat.dataSource.OrdersDataSourceImpl
import com.syvavo.master.dataManagers.OrdersRepository
import com.syvavo.master.mvp.presenter.MetroPresenter
import com.syvavo.master.service.FirebaseIdService
import com.syvavo.master.service.MasterPushService
import com.syvavo.master.service.UploadMediaService_
import com.syvavo.master.ui.OnlineToggleController
import com.syvavo.master.ui.activity.CategoriesActivity
import com.syvavo.master.ui.activity.GalleryActivity
import com.syvavo.master.ui.activity.MainActivity
import com.syvavo.master.ui.activity.NewOrderMasterServicesActivity
import com.syvavo.master.ui.activity.OrderActivity
import com.syvavo.master.ui.activity.PatchOtherDaysScheduleActivity
import com.syvavo.master.ui.activity.ProfileActivity_
import com.syvavo.master.ui.activity.ScheduleListActivity
import com.syvavo.master.ui.activity.ScheduleSettingsActivity
import com.syvavo.master.ui.activity.WorkplacesActivity
import com.syvavo.master.ui.activity.register.RegisterActivity
import com.syvavo.master.ui.fragments.NewOrderFragment
import com.syvavo.master.ui.fragments.OrdersFragment_
import com.syvavo.master.ui.fragments.ScheduleDayFragment
import com.syvavo.master.ui.fragments.ScheduleDaySettingsFragment
import com.syvavo.master.ui.fragments.ScheduleTabFragment
import com.syvavo.master.ui.fragments.register.AccessCodeFragment
import com.syvavo.master.ui.fragments.register.UserAgreementFragment
import com.syvavo.master.ui.view.PaymentToolsMasterListView
import com.syvavo.master.vo.prefs.MasterPrefs

import ru.syvavo.master.changerequests.mvp.presenter.CategoriesMasterPresenter
import ru.syvavo.master.changerequests.mvp.presenter.PriceChangesPresenter

/**
 * Holds the Application context that is passed to the configurations it builds. It can be created
 * only through the companion's get.
 */
class MasterInjector private constructor(private val context: Application) {

    /**
     * Set only by registerInjections. createMessageRepo reads it, so calling that helper before
     * registerInjections has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var orderMessagesConfiguration: OrderMessagesConfiguration


    companion object {
        /**
         * Volatile, so a value one thread writes to the cached instance is visible to reads on
         * other threads.
         */
        @Volatile
        private var inst: MasterInjector? = null

        /**
         * Returns the cached injector and creates it on the first call with the given Application.
         * Later calls ignore their argument and keep the first context. No registration happens
         * here; that needs a separate call to registerInjections.
         */
        operator fun get(context: Application): MasterInjector {
            var localInstance = inst
            if (localInstance == null) {
                localInstance = MasterInjector(context)
            }
            inst = localInstance
            return localInstance
        }
    }

    fun registerInjections() {
        // Must run first, because createMessageRepo and the two configurations registered further
        // down that take orderMessagesConfiguration all read it.
        orderMessagesConfiguration = OrderMessagesConfiguration(context)
        // Created once here so that MainActivity's configuration and the chat module share one
        // OrderChatsDataRepository.
        val orderChatsRepo = createChatsRepo(context)
        Injector.register(ChatActivity::class.java, ChatActivityMasterConfiguration())
        Injector.register(ChatsFragment::class.java, ChatsFragmentMasterConfiguration())
        Injector.register(ScheduleTabFragment::class.java, ScheduleConfiguration(context))
        Injector.register(ScheduleListActivity::class.java, ScheduleListConfiguration())
        Injector.register(OrderActivity::class.java, OrderConfiguration())
        Injector.register(UploadMediaService_::class.java, UploadMediaServiceConfiguration(context))
        Injector.register(GalleryActivity::class.java, GalleryActivityConfiguration(context))
        // Built from the context alone; in this file only MainActivity's configuration receives
        // it.
        val ordersRepository = OrdersRepository(context)
        Injector.register(MainActivity::class.java, MainActivityConfiguration(
                context, ordersRepository, orderChatsRepo))
        Injector.register(FirebaseIdService::class.java, FirebaseServiceConfiguration(context))
        Injector.register(AccessCodeFragment::class.java, AccessCodeConfiguration(context))
        Injector.register(UserAgreementFragment::class.java, UserAgreementConfiguration(context))
        Injector.register(ProfileActivity_::class.java, ProfileConfiguration(context))
        Injector.register(ScheduleDayFragment::class.java, ScheduleDayConfiguration(context))
        Injector.register(ScheduleDaySettingsFragment::class.java, ScheduleDaySettingsConfiguration(context))
        Injector.register(ScheduleSettingsActivity::class.java, ScheduleDaySettingsCalendarConfiguration(context))
        Injector.register(PatchOtherDaysScheduleActivity::class.java, PatchOtherDaysScheduleConfiguration(context))
        Injector.register(WorkplacesActivity::class.java, WorkplacesConfiguration(context))
        Injector.register(MetroPresenter::class.java, MetroConfiguration(context))
        Injector.register(CategoriesActivity::class.java, CategoriesConfiguration(context))
        Injector.register(CategoriesMasterPresenter::class.java, CategoriesMasterConfiguration(context))
        Injector.register(PriceChangesPresenter::class.java, PriceChangesConfiguration(context))
        Injector.register(OnlineToggleController::class.java, OnlineToogleConfiguration(context))
        // This registration and the next one hold the same OrderMessagesConfiguration instance
        // that createMessageRepo later reads.
        Injector.register(MasterPushService::class.java, FirebaseMessagingServiceConfiguration(orderMessagesConfiguration))
        Injector.register(OrdersFragment_::class.java, OrdersFragmentConfiguration(orderMessagesConfiguration))
        Injector.register(RegisterActivity::class.java, RegisterActivityConfiguration((context)))
        Injector.register(PaymentToolsMasterListView::class.java, PaymentToolsMasterListViewConfiguration(context))
        Injector.register(MasterApplication::class.java, MasterAppConfiguration((context)))
        Injector.register(NewOrderFragment::class.java, NewOrderConfiguration((context)))
        Injector.register(NewOrderMasterServicesActivity::class.java, NewOrderMasterServicesConfiguration(context))

        // Chat module wiring comes last, because the message repository needs
        // orderMessagesConfiguration and orderChatsRepo already exists.
        AppChatsConfiguration.setMessageRepository(createMessageRepo())
        AppChatsConfiguration.setOrderRepository(createOrderRepo(context))
        AppChatsConfiguration.setOrderChatsRepository(orderChatsRepo)
        AppChatsConfiguration.setChatViewMapper(ChatViewMasterMapper(context))
    }

    /**
     * Wraps the shared OrderMessagesDataSource in an OrderMessageMemoryDataSource. HandlesUtil
     * then registers that object's annotated handlers on a fresh DelegatingRepository, which is
     * returned to the chat module.
     */
    private fun createMessageRepo(): Repository<OrderMessage> {
        val delegatingRepository = DelegatingRepository<OrderMessage>()
        val dataSource = orderMessagesConfiguration.orderMessagesDataSource

        HandlesUtil.registerHandlersFromAnnotations(delegatingRepository,
                OrderMessageMemoryDataSource(dataSource))
        return delegatingRepository
    }

    /**
     * Same pattern as createMessageRepo, except that the DelegatingRepository's handlers come from
     * a new OrdersDataSourceImpl for the given context.
     */
    private fun createOrderRepo(context: Context): Repository<OrderBaseVO> {
        val delegatingRepository = DelegatingRepository<OrderBaseVO>()
        val dataSource = OrdersDataSourceImpl(context)
        HandlesUtil.registerHandlersFromAnnotations(delegatingRepository, dataSource)

        return delegatingRepository
    }

    /**
     * Builds a REST API from the v2 API configuration, passes it to ChatsMasterLoader, and pairs
     * that loader with MasterPrefs in an OrderChatsRepositoryImpl.
     */
    private fun createChatsRepo(context: Context): OrderChatsDataRepository {
        val restApi = MasterApiFactory.getRestApi(
                context, ApiConfigBuilder.v2ApiConfig(context)
        )
        return OrderChatsRepositoryImpl(
                ChatsMasterLoader(restApi), MasterPrefs(context)
        )
    }
}
