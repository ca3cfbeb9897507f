/*
 * Builds Bundles of analytics parameters and logs them through FirebaseAnalytics, with one method
 * per kind of screen view, click or commerce action. Each send method creates a fresh Bundle,
 * except sendDynamicEvent, which fills the caller's Bundle. It adds fixed keys plus only those
 * optional values the method filters as non-empty, fetches FirebaseAnalytics for the held context
 * and calls logEvent at most once. No field is reassigned: the path strings are read-only instance
 * fields, and the companion holds one lazily built instance over the application context plus a
 * pure gender-normalising helper. The methods can be called in any order, because none reads
 * anything an earlier call left behind.
 */
package com.dorritor.ja.catalogue.helper

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.utils.AppUtils

/**
 * Holds the Context used for every FirebaseAnalytics.getInstance call. The shared helper comes
 * from instance(), but the constructor is public as well.
 */
class FirebaseHelper(val context: Context) {

    /**
     * Screen-path strings that callers pass as screen names. They are instance fields, not
     * compile-time constants, so reading them needs a FirebaseHelper, and sendDynamicEvent
     * compares event names against them by value.
     */
    val EVENT_MAINTENANCE = "/app/maintenance"
    val EVENT_FORCEUPDATE = "/app/forceupdate"
    val EVENT_LOGIN = "/app/login"
    val EVENT_ACCOUNT_TO_INBOX = "/app/inbox"
    val EVENT_HOME = "/app/home"
    /**
     * The braces are literal text and are never filled in here. sendDynamicEvent matches a
     * caller's eventName against this exact string and then writes its own screen name, built from
     * the gender argument.
     */
    val EVENT_HOME_TO_L2 = "/app/{custom-gender}"
    val EVENT_HOME_TO_L3 = "/app/category/{gender}/{class}?q=xxx&sort=xxx"
    val EVENT_SEARCH_TO_L3 = "/app/search?q={search}"
    val EVENT_PRODUCT_TO_L3 = "/app/category/{class}"
    val EVENT_HOME_TO_CATALOG = "/app/catalog"
    val EVENT_WISHLIST_TO_PRODUCTS = "/app/wishlist/products"
    val EVENT_WISHLIST_TO_STYLINGBOOK = "/app/wishlist/stylingbook"
    val EVENT_PRODUCTSCAN_SCAN = "/app/productscan"
    val EVENT_PRODUCTSCAN_INPUTCODE = "/app/productscan/inputcode"
    val EVENT_PRODUCTSCAN_MANUAL = "/app/productscan/manual"
    val EVENT_PRODUCTSCAN_HISTORY = "/app/productscan/history"


    //for Membership
    val EVENT_MEMBERSHIP = "/app/membership"
    val EVENT_MEMBERSHIP_TO_COUPON = "/app/membership/coupon"
    val EVENT_MEMBERSHIP_EDIT = "/app/membership/edit"
    val EVENT_REGISTRY = "/app/account/registry"

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
         * helper. It is built on the first instance() call, over the application context rather
         * than any Activity, and later calls return that same object.
         */
        private val instance: FirebaseHelper by lazy {
            FirebaseHelper(AndroidKotlinCleanMVVMApp.instance().applicationContext)
        }

        fun instance(): FirebaseHelper = instance

        /**
         * Normalises free text to one of four labels by case-insensitive substring checks. Order
         * matters: "women" contains "men", so it is tested first; "WOMEN_TOPS" gives "Women",
         * while "men" gives "Men". Kids is tested before baby, so "baby-kids" gives "Kids". Null
         * or no match gives an empty string, because the safe call yields null and null == true is
         * false in every branch.
         */
        fun getGender(gender: String?): String {
            return if (gender?.contains("women", true) == true)
                "Women"
            else if (gender?.contains("men", true) == true)
                "Men"
            else if (gender?.contains("kids", true) == true)
                "Kids"
            else if (gender?.contains("baby", true) == true)
                "Baby"
            else
                ""
        }

    }

    //for MessageBox
    val EVENT_MESSAGEBOX = "/app/message"
    val EVENT_PRODUCTS = "/app/products"
    /**
     * Ends with "?q=" so a query can be appended. sendDynamicEvent only matches this bare string
     * and builds its own path from q.
     */
    val EVENT_FIND_IN_STORE_LIST = "/app/findinstore?q="
    val EVENT_FIND_IN_STORE_DETAIL = "/app/findinstore/detail?store="
    /**
     * These three have no leading slash, unlike the screen paths above.
     */
    val EVENT_VIEW_ITEM = "view/item"
    val EVENT_ADD_TO_CART = "add/to/cart"
    val EVENT_ADD_TO_WISHLIST = "add/to/wishlist"


    /**
     * Logs a screen_view with the given path and page group. Only an exactly empty productId is
     * left out: a null id differs from "" and is still put under product_id, as a null value.
     */
    fun sendAnEvent(eventName: String, params: String, productId: String?) {
        val bundle = Bundle()
        bundle.putString("screen_name", eventName)
        bundle.putString("page_group", params)
        if (productId != "") {
            bundle.putString("product_id", productId)
        }
        // getInstance hands back the app-wide analytics object, so fetching it on each call
        // creates no new client; the same holds in every method below.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * L1 Home page
     *
     * @param productId not sent when empty
     * @param contentGroup not sent when null or empty
     */
    fun sendHomeL1Event(linkName: String, params: String, productId: String?, contentGroup: String? = "") {
        // The screen name is the home path plus linkName, so "banner_3" becomes
        // "/app/home/banner_3". productId follows the same rule as in sendAnEvent, while
        // contentGroup is checked with isNullOrEmpty, so both null and "" are dropped.
        val bundle = Bundle()
        bundle.putString("screen_name", "/app/home/${linkName}")
        bundle.putString("page_group", params)
        if (productId != "") {
            bundle.putString("product_id", productId)
        }
        if (!contentGroup.isNullOrEmpty()) {
            bundle.putString("content_group", contentGroup)
        }
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Logs a commerce event named by the event argument, with currency and value at the top level
     * and one item Bundle under ITEMS. VALUE is the unit price alone, not price times quantity:
     * price 12.5 and quantity 3 give value 12.5. The nullable categories and itemL2Id are put as
     * they are, so a null becomes a key with a null value rather than being omitted.
     */
    fun sendGA4Event(
        screenName: String,
        item_id: String,
        item_name: String,
        quantity: Long,
        item_brand: String,
        item_category: String?,
        item_category2: String?,
        item_category3: String?,
        item_category4: String?,
        item_variant: String,
        price: Float,
        currency: String,
        event: String,
        itemL2Id: String?
    ) {
        val bundle = Bundle()
        bundle.putString("screen_name", screenName)

        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        // Widening a Float keeps its binary value, so 0.1f arrives as 0.10000000149011612; the
        // same conversion applies to every price below.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble())
        val itemBundle = Bundle()

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)

        itemBundle.putString("item_l2id", itemL2Id)
        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, quantity)

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, item_brand)

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, item_category)

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY2, item_category2)

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY3, item_category3)

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY4, item_category4)

        itemBundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)

        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble())

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, item_variant)

        // ITEMS takes an array of Bundles even for a single product, so the item is wrapped in a
        // one-element array.
        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemBundle))
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent(event, bundle)
    }

    fun sendHomeGAEvent(category: String, link: String, isVerticalShuffling: Boolean = false) {
        // Logs a generic ua_event whose action is always "click"; category and link become the
        // category and label.
        val bundle = Bundle()
        bundle.putString("ua_event_category", category)
        bundle.putString("ua_event_action", "click")
        bundle.putString("ua_event_label", link)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * for L2, L3, ProductCatalogue
     *
     * @param eventName custom event name
     * @param gender    men, women, kids or baby
     * for Home/{gender}, Home/{gender}/{product class} Screens
     */
    fun sendDynamicEvent(eventName: String, gender: String, l3Class: String, q: String, sort: String, params: Bundle) {

        // Writes screen_name into the caller's own Bundle, so anything that Bundle already holds
        // is sent too, and the caller sees the added key afterwards. The branch is chosen by exact
        // string equality with the path strings; any other eventName, EVENT_HOME_TO_L3 included,
        // logs nothing. For EVENT_PRODUCT_TO_L3 with q "shirts" the screen name becomes
        // "/app/category/shirts", while EVENT_HOME_TO_L2 takes gender instead of q.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        if (eventName.equals(EVENT_HOME_TO_L2)) {
            params.putString("screen_name", "app/$gender")
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        } else if (eventName.equals(EVENT_PRODUCT_TO_L3)) {
            params.putString("screen_name", "/app/category/$q")
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        } else if (eventName.equals(EVENT_SEARCH_TO_L3)) {
            params.putString("screen_name", "/app/search?q=$q")
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        } else if (eventName.equals(EVENT_FIND_IN_STORE_LIST)) {
            params.putString("screen_name", "app/findinstore?q=$q")
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
        }

    }

    /**
     * This two-argument form fixes the category to "product_page"; the overload below takes it
     * from the caller. Both send every value, empty or not.
     */
    fun sendGeneralEvent(ua_event_action: String, uaEventLabel: String) {

        val bundle = Bundle()
        bundle.putString("ua_event_category", "product_page")
        bundle.putString("ua_event_action", ua_event_action)
        bundle.putString("ua_event_label", uaEventLabel)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }

    fun sendGeneralEvent(uaEventAction: String, uaEventLabel: String, uaEventCategory: String) {

        val bundle = Bundle()
        bundle.putString("ua_event_category", uaEventCategory)
        bundle.putString("ua_event_action", uaEventAction)
        bundle.putString("ua_event_label", uaEventLabel)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Logs a click on a message in the message box.
     */
    fun sendMessageBoxPushEvent(
        pushId: String,
        utmMedium: String,
        utmSource: String,
        utmCampaign: String,
        utmContext: String,
        utmTerm: String
    ) {
        // Differs from sendPushEvent only in the fixed category "message_box". pushId is the label
        // and is always sent. Each UTM value is added only when non-empty, and utmContext goes
        // under the message_content key.
        val bundle = Bundle()
        bundle.putString("ua_event_category", "message_box")
        bundle.putString("ua_event_action", "click_message")
        bundle.putString("ua_event_label", pushId)
        if (utmMedium.isNotEmpty()) bundle.putString("message_medium", utmMedium)
        if (utmSource.isNotEmpty()) bundle.putString("message_source", utmSource)
        if (utmCampaign.isNotEmpty()) bundle.putString("message_campaign", utmCampaign)
        if (utmContext.isNotEmpty()) bundle.putString("message_content", utmContext)
        if (utmTerm.isNotEmpty()) bundle.putString("message_term", utmTerm)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }


    /**
     * Logs a click on a push notification.
     */
    fun sendPushEvent(
        pushId: String,
        utmMedium: String,
        utmSource: String,
        utmCampaign: String,
        utmContext: String,
        utmTerm: String
    ) {
        val bundle = Bundle()
        // Same Bundle shape as the message-box click but with category "push_notification", so the
        // two sources differ only by category.
        bundle.putString("ua_event_category", "push_notification")
        bundle.putString("ua_event_action", "click_message")
        bundle.putString("ua_event_label", pushId)
        if (utmMedium.isNotEmpty()) bundle.putString("message_medium", utmMedium)
        if (utmSource.isNotEmpty()) bundle.putString("message_source", utmSource)
        if (utmCampaign.isNotEmpty()) bundle.putString("message_campaign", utmCampaign)
        if (utmContext.isNotEmpty()) bundle.putString("message_content", utmContext)
        if (utmTerm.isNotEmpty()) bundle.putString("message_term", utmTerm)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     * Logs the UTM parameters of a push as campaign details,
     * only when at least one of them is set.
     */
    fun sendPushEventForWeb(
        utmMedium: String,
        utmSource: String,
        utmCampaign: String,
        utmContext: String,
        utmTerm: String
    ) {
        // If all five values are empty, no event is logged at all. Otherwise only the non-empty
        // ones are put, under plain keys without the message_ prefix used by the click events;
        // source "news" and campaign "spring" alone give a Bundle of just those two keys.
        if (listOf(
                utmMedium,
                utmSource,
                utmCampaign,
                utmContext,
                utmTerm
            ).any { it.isNotEmpty() }
        ) {
            val bundle = Bundle()
            if (utmMedium.isNotEmpty()) bundle.putString("medium", utmMedium)
            if (utmSource.isNotEmpty()) bundle.putString("source", utmSource)
            if (utmCampaign.isNotEmpty()) bundle.putString("campaign", utmCampaign)
            if (utmContext.isNotEmpty()) bundle.putString("content", utmContext)
            if (utmTerm.isNotEmpty()) bundle.putString("term", utmTerm)
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)

            // The event name is whatever AppUtils.isProdOrTest returns when given both names.
            mFirebaseAnalytics.logEvent(
                AppUtils.isProdOrTest("campaign_details", "campaign_details_test"),
                bundle
            )
        }
    }

    fun sendNewGA4Event(
        item_id: String,
        item_name: String,
        quantity: Long,
        price: Float,
        currency: String,
        eventCategory: String,
        event: String,
        productId: String = "",
        itemL2Id: String?
    ) {
        // A leaner form of sendGA4Event, with no brand, categories, variant or item-level currency
        // and with ua_event_category at the top level. productId is put on the item only when
        // non-empty, while a null itemL2Id is still put. VALUE again equals the single price,
        // regardless of quantity.
        val bundle = Bundle()

        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble())
        bundle.putString("ua_event_category", eventCategory)
        val itemBundle = Bundle()

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, item_name)

        itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, item_id)

        if (productId.isNotEmpty()) itemBundle.putString("product_id", productId)

        itemBundle.putString("item_l2id", itemL2Id)

        itemBundle.putLong(FirebaseAnalytics.Param.QUANTITY, quantity)

        itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, price.toDouble())

        bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(itemBundle))
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent(event, bundle)
    }

    fun sendNewGeneralEvent(
        eventAction: String,
        eventLabel: String,
        eventCategory: String,
        inventoryFilter: String = "",
        carouselNumber: String = "",
        viewType: String = "",
        selectedLineup: String = "",
        lineupToBelong: String = "",
        quantity: String = "",
        itemCategory: String = "",
        itemVariant: String = ""
    ) {
        // The three ua_ keys are always present. Each optional argument defaults to "" and is put
        // only when non-empty, so callers name only the ones they have. quantity is a String here
        // and goes out as text, unlike the Long quantity in the GA4 methods.
        val bundle = Bundle()
        bundle.putString("ua_event_category", eventCategory)
        bundle.putString("ua_event_action", eventAction)
        bundle.putString("ua_event_label", eventLabel)
        if (inventoryFilter.isNotEmpty()) bundle.putString("inventory_filter", inventoryFilter)
        if (carouselNumber.isNotEmpty()) bundle.putString("carousel_number", carouselNumber)
        if (viewType.isNotEmpty()) bundle.putString("view_type", viewType)
        if (selectedLineup.isNotEmpty()) bundle.putString("selected_lineup", selectedLineup)
        if (lineupToBelong.isNotEmpty()) bundle.putString("lineup_to_belong", lineupToBelong)
        if (quantity.isNotEmpty()) bundle.putString("quantity", quantity)
        if (itemCategory.isNotEmpty()) bundle.putString("item_category", itemCategory)
        if (itemVariant.isNotEmpty()) bundle.putString("item_variant", itemVariant)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }


    fun sendPDPGeneralEvent(
        eventAction: String,
        eventLabel: String,
        eventCategory: String,
        productId: String = "",
        imageId: String = "",
        itemId: String = "",
        registrationStatus: String = "",
        pageGroup: String = "",
        position: String = "",
        testInformation: String = "",
        index: String = "",
        source: String = ""
    ) {
        // Same pattern as sendNewGeneralEvent, with product-page keys: an empty default means the
        // key is absent rather than sent blank. position and index are Strings and go out as text.
        val bundle = Bundle()
        bundle.putString("ua_event_category", eventCategory)
        bundle.putString("ua_event_action", eventAction)
        bundle.putString("ua_event_label", eventLabel)
        if (productId.isNotEmpty()) bundle.putString("product_id", productId)
        if (imageId.isNotEmpty()) bundle.putString("image_id", imageId)
        if (itemId.isNotEmpty()) bundle.putString("item_id", itemId)
        if (registrationStatus.isNotEmpty()) bundle.putString(
            "registration_status",
            registrationStatus
        )
        if (pageGroup.isNotEmpty()) bundle.putString("page_group", pageGroup)
        if (position.isNotEmpty()) bundle.putString("position", position)
        if (testInformation.isNotEmpty()) bundle.putString("test_information", testInformation)
        if (index.isNotEmpty()) bundle.putString("index", index)
        if (source.isNotEmpty()) bundle.putString("source", source)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }

    fun sendL4StylingEvent(productId: String, contentType: String, styleId: String) {
        // Logs under the name "add_to_wishlist" yet still carries the ua_ category, action and
        // label. All three ids are sent, even when empty.
        val bundle = Bundle()
        bundle.putString("ua_event_category", "wishlist")
        bundle.putString("ua_event_action", "l4")
        bundle.putString("ua_event_label", "add_to_wishlist_styling")
        bundle.putString("product_id", productId)
        bundle.putString("content_type", contentType)
        bundle.putString("style_id", styleId)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("add_to_wishlist", bundle)
    }

    fun sendFilterEvent(
        label: String,
        contentType: String,
        filterType: String,
        inventoryFilter: String = "",
        genderFilter: String = "",
        categoryFilter: String = "",
        sizeFilter: String = "",
        colorFilter: String = "",
        priceFilter: String = "",
        otherFilter: String = "",
        searchTerm: String = "",
        sortAction: String = ""
    ) {
        // Category and action are fixed to the filter-setting values. Label, content_type and
        // filter_type are always sent; each specific filter, the search term and the sort action
        // are sent only when non-empty.
        val bundle = Bundle()
        bundle.putString("ua_event_category", "search_filter_setting")
        bundle.putString("ua_event_action", "set_filter")
        bundle.putString("ua_event_label", label)
        bundle.putString("content_type", contentType)
        bundle.putString("filter_type", filterType)
        if (inventoryFilter.isNotEmpty()) bundle.putString("inventory_filter", inventoryFilter)
        if (genderFilter.isNotEmpty()) bundle.putString("gender_filter", genderFilter)
        if (categoryFilter.isNotEmpty()) bundle.putString("category_filter", categoryFilter)
        if (sizeFilter.isNotEmpty()) bundle.putString("size_filter", sizeFilter)
        if (colorFilter.isNotEmpty()) bundle.putString("color_filter", colorFilter)
        if (priceFilter.isNotEmpty()) bundle.putString("price_filter", priceFilter)
        if (otherFilter.isNotEmpty()) bundle.putString("other_filter", otherFilter)
        if (searchTerm.isNotEmpty()) bundle.putString("search_term", searchTerm)
        if (sortAction.isNotEmpty()) bundle.putString("sort_action", sortAction)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("ua_event", bundle)
    }

    /**
     *  Home Banner view/click
     */
    fun sendHomeBannerViewEvent(
        imgUrl: String,
        contentIndex: String,
        internalLinkUrl: String,
        contentTitle: String,
        eventCategory: String,
        eventLabel: String,
        isClick: Boolean = false
    ) {
        // Uses the event_category, event_action and event_label keys, not the ua_ keys of the
        // general events. isClick picks the action text and the event name together: false gives
        // "view" with view_home_banner, true gives "click" with click_home_banner.
        val bundle = Bundle()
        bundle.putString("img_url", imgUrl)
        bundle.putString("content_index", contentIndex)
        bundle.putString("internal_link_url", internalLinkUrl)
        bundle.putString("content_title", contentTitle)
        bundle.putString("event_category", eventCategory)
        bundle.putString("event_action", if (isClick)"click" else "view")
        bundle.putString("event_label", eventLabel)
        bundle.putString("content_group", "home")

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent(if (isClick)"click_home_banner" else "view_home_banner", bundle)
    }

    /**
     *  GA4 Home category
     */
    fun sendHomeCategoryViewEvent(
        optionValue: String,
        contentIndex: String,
        eventCategory: String = "navi",
        gender: String,
        isClick: Boolean = false
    ) {
        // Same view and click switch as the banner method, giving view_category or click_category;
        // eventCategory defaults to "navi".
        val bundle = Bundle()
        bundle.putString("option_value", optionValue)
        bundle.putString("content_index", contentIndex)
        bundle.putString("event_category", eventCategory)
        bundle.putString("event_action", if (isClick)"click" else "view")
        bundle.putString("gender", gender)
        bundle.putString("content_group", "home")
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent(if (isClick)"click_category" else "view_category", bundle)
    }

    /**
     *  GA4 Home category more click
     */
    fun sendHomeCategoryMoreClickEvent(contentIndex: String, contentGroup: String) {
        // Unlike the category view, content_group here comes from the caller instead of being
        // fixed to "home".
        val bundle = Bundle()
        bundle.putString("content_index", contentIndex)
        bundle.putString("content_group", contentGroup)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("click_category_more", bundle)
    }

    /**
     *  Open IQ Chat
     */
    fun sendOpenIQChatEvent(actionArea: String) {
        // Logs click_open_iqchat carrying only the area the chat was opened from.
        val bundle = Bundle()
        bundle.putString("action_area", actionArea)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("click_open_iqchat", bundle)
    }

    /**
     *  Home Product View/Click  section
     */
    data class ProductItem(
        val itemId: String,
        val itemName: String,
        val price: Float
    )

    /**
     * Logs view_item_list or select_item for a row of home product tiles, with one item Bundle per
     * ProductItem in list order. A null or blank sectionName becomes "(none)" in section_name and
     * in the list name. An empty list still logs an event, with an empty ITEMS list.
     */
    fun sendHomeProductTileViewEvent(
        contentIndex: String,
        sectionName: String?,
        productItems: List<ProductItem>,
        isClick: Boolean = false
    ) {
        val bundle = Bundle()
        if (!isClick) {
            // Currency is added only for views, so a click carries none. When AppUtils.isHK() is
            // true it is HKD; otherwise it is TWD.
            bundle.putString(
                FirebaseAnalytics.Param.CURRENCY,
                if (AppUtils.isHK()) "HKD" else "TWD"
            )
        }
        bundle.putString("component_type", "home_product_tile")
        bundle.putString("content_index", contentIndex)
        bundle.putString(
            "section_name",
            if (sectionName.isNullOrBlank()) "(none)" else sectionName
        )
        bundle.putString("content_group", "home")

        /**
         * The list name joins index and section with an underscore: index "2" with section "New
         * In" gives "2_New In", and a blank section gives "2_(none)". Every item in the call
         * shares this name.
         */
        val itemListName = if (sectionName.isNullOrBlank()) "${contentIndex}_(none)" else "${contentIndex}_${sectionName}"

        /**
         * Sized to the product count up front. putParcelableArrayList needs an ArrayList of
         * Bundles, which a plain List is not.
         */
        val itemsBundleArray = ArrayList<Bundle>(productItems.size)
        for (i in productItems.indices) {
            val itemBundle = Bundle()
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_ID, productItems[i].itemId)
            itemBundle.putString("item_list_name", itemListName)
            itemBundle.putString("item_list_type", "home_product_tile")
            itemBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, productItems[i].itemName)
            itemBundle.putDouble(FirebaseAnalytics.Param.PRICE, productItems[i].price.toDouble())
            itemsBundleArray.add(itemBundle)
        }
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, itemsBundleArray)

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent(if (isClick) "select_item" else "view_item_list", bundle)
    }

    fun sendHomeProductTileAddToWishlistEvent(
        contentIndex: String,
        sectionName: String?,
        product: ProductItem
    ) {
        // Logs add_to_wishlist for one tile, with currency always set and VALUE equal to the
        // product price. The item Bundle has the same keys and list-name rule as in
        // sendHomeProductTileViewEvent, so a blank section again gives "2_(none)" for index "2".
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.CURRENCY,
            if (AppUtils.isHK()) "HKD" else "TWD"
        )
        bundle.putString("component_type", "home_product_tile")
        bundle.putString("content_index", contentIndex)
        bundle.putString(
            "section_name",
            if (sectionName.isNullOrBlank()) "(none)" else sectionName
        )
        bundle.putString("content_group", "home")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, product.price.toDouble())


        val itemListName = if (sectionName.isNullOrBlank()) "${contentIndex}_(none)" else "${contentIndex}_${sectionName}"
        val itemBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_ID, product.itemId)
            putString("item_list_name", itemListName)
            putString("item_list_type", "home_product_tile")
            putString(FirebaseAnalytics.Param.ITEM_NAME, product.itemName)
            putDouble(FirebaseAnalytics.Param.PRICE, product.price.toDouble())
        }
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, arrayListOf(itemBundle))

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("add_to_wishlist", bundle)
    }

    fun sendHomeProductTileRemoveFromWishlistEvent(
        contentIndex: String,
        sectionName: String?,
        product: ProductItem
    ) {
        // Carries the same currency, section and VALUE fields as the add event, but no ITEMS list.
        // The product is identified only by custom_item_id, and its name is not sent.
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalytics.Param.CURRENCY,
            if (AppUtils.isHK()) "HKD" else "TWD"
        )
        bundle.putString("component_type", "home_product_tile")
        bundle.putString("content_index", contentIndex)
        bundle.putString(
            "section_name",
            if (sectionName.isNullOrBlank()) "(none)" else sectionName
        )
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, product.price.toDouble())
        bundle.putString("custom_item_id", product.itemId)
        bundle.putString("content_group", "home")


        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
        mFirebaseAnalytics.logEvent("remove_from_wishlist", bundle)
    }


}
