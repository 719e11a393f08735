/*
 * Holds comma-separated relation lists as string constants, grouped by prefix into customer,
 * master and chat sets named for the screen or request each serves. Dotted entries such as
 * workplace.salon name paths through a relation.
 */
package com.priravel.android.rest.configs

/**
 * No instance state; callers reach the companion constants through the class name.
 */
class IncludeConfig {

    /**
     * Being const val, these strings are inlined into calling code at compile time, so changing
     * one means recompiling its users.
     */
    companion object {

        const val CUSTOMER_WORKPLACES_INCLUDE = "master,salon,services,master-services,prices"
        /**
         * Paths can go several levels deep, as service.service-section.service-category shows.
         */
        const val CUSTOMER_MASTER_SERVICES_INCLUDE = "master,service,service.service-group,service.service-section,service.service-section.service-category"
        const val CUSTOMER_ORDERS_LIST_INCLUDE = "master,chat,order-services,workplace,workplace.salon,order-services.service,chat.owners,chat.owners,deals"
        /**
         * Identical to CUSTOMER_POST_ORDER_INCLUDE; the deal variant below differs only by a
         * trailing deals entry.
         */
        const val CUSTOMER_PATCH_ORDER_INCLUDE = "customer,master,order-services,customer-card,workplace,workplace.salon,order-services.service"
        const val CUSTOMER_PATCH_ORDER_DEAL_INCLUDE = "customer,master,order-services,customer-card,workplace,workplace.salon,order-services.service,deals"
        const val CUSTOMER_POST_ORDER_INCLUDE = "customer,master,order-services,customer-card,workplace,workplace.salon,order-services.service"
        const val CUSTOMER_POST_BONUS_INCLUDE = "bonus"
        const val CUSTOMER_BONUSES_INCLUDE = "bonus"
        const val CUSTOMER_CATEGORIES_INCLUDE = "service-sections,service-sections.services,service-sections.services.service-group"
        const val CUSTOMER_GET_MASTER_INCLUDE = "workplaces,workplaces.salon,workplaces.metro-stations,metro-stations.metro-branch"
        /**
         * Same as the workplace-screen list on the next line minus salon and metro-stations.
         */
        const val CUSTOMER_WORKPLACE_REPEAT_ORDER_SCREEN_INCLUDE = "services,master,master-services,prices"
        const val CUSTOMER_WORKPLACE_SCREEN_INCLUDE = "salon,services,master,master-services,prices,metro-stations"
        const val CUSTOMER_GET_REVIEWS_INCLUDE = "customer"

        const val MASTER_WORKPLACES_INCLUDE = "salon,metro-stations,master"
        const val MASTER_WORKPLACE_CATEGORIES_INCLUDE = "services,master,master-services,prices,services.service-section,services.service-section.service-category,services.service-group"
        /**
         * The MASTER patch-order and post-order lists are identical strings.
         */
        const val MASTER_PATCH_ORDER_INCLUDE = "customer,master,workplace,workplace.salon,order-services,order-services.service"
        const val MASTER_POST_ORDER_INCLUDE = "customer,master,workplace,workplace.salon,order-services,order-services.service"
        const val MASTER_CATEGORIES_INCLUDE = "service-sections,service-sections.services"
        const val MASTER_METRO_BRANCHES_INCLUDE = "metro-stations"
        /**
         * The unconfirmed-orders list equals this one without the trailing review entry.
         */
        const val MASTER_SCHEDULE_ORDERS_INCLUDE = "customer,chat,order-services,workplace,workplace.salon,order-services.service,review"
        const val MASTER_UNCONFIRMED_ORDERS_INCLUDE = "customer,chat,order-services,workplace,workplace.salon,order-services.service"
        /**
         * Same value as the patch variant on the next line.
         */
        const val MASTER_SCHEDULE_DAILY_INCLUDE = "daily-intervals,workplace,workplace.salon"
        const val MASTER_PATCH_SCHEDULE_DAILY_INCLUDE = "daily-intervals,workplace,workplace.salon"
        const val MASTER_GET_CHANGE_REQUESTS_INCLUDE = "owner,entity,relation"

        /**
         * Chat constants begin here; the message list needs only the sender.
         */
        const val CHAT_MESSAGES_INCLUDE = "sender"
        const val CHATS_MASTER_INCLUDE = "order,owners,owners.customer,last-message"
        /**
         * Compared with CHAT_ORDER_MASTER_INCLUDE, this adds customer-card and deals but omits
         * customer.
         */
        const val CHAT_ORDER_INCLUDE = "master,customer-card,chat,order-services,workplace,workplace.salon,order-services.service,deals"
        const val CHAT_ORDER_MASTER_INCLUDE = "customer,master,chat,order-services,workplace,workplace.salon,order-services.service"
    }
}
