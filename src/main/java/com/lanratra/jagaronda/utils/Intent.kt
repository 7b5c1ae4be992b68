/*
 * A central set of String key constants in which every value spells its own name. Any two places
 * that use the same constant therefore use the same literal, and renaming a constant's value
 * changes it everywhere at once.
 */
package com.lanratra.jagaronda.utils

object Intent {

    const val ACTION = "ACTION"
    const val NOTIFICATION_DATA = "NOTIFICATION_DATA"

    /**
     * Property keys come in single-item and list forms; UNIT_DATA and STREET follow the same
     * pattern.
     */
    const val MY_PROPERTY_DATA = "MY_PROPERTY_DATA"
    const val PROPERTY_DATA = "PROPERTY_DATA"
    const val PROPERTY_DATA_LIST = "PROPERTY_DATA_LIST"

    const val PACKAGE_DATA = "PACKAGE_DATA"

    const val NOTICE_DATA = "NOTICE_DATA"
    const val PROPERTY_NOTICE = "PROPERTY_NOTICE"

    const val MY_INTERCOM_DATA = "MY_INTERCOM_DATA"
    const val UNIT_DATA = "UNIT_DATA"
    const val UNIT_DATA_LIST = "UNIT_DATA_LIST"
    const val VOUCHER_CODE = "VOUCHER_CODE"

    /**
     * Flags and single fields follow. They are plain strings, so a hand-typed literal elsewhere
     * matches only if spelled identically.
     */
    const val IS_ALLOW_BACK_PRESS = "IS_ALLOW_BACK_PRESS"
    const val USER_DATA = "USER_DATA"
    const val USER_INFORMATION_TYPE = "USER_INFORMATION_TYPE"
    const val IS_ADMIN_PAGE = "IS_ADMIN_PAGE"
    const val IS_THIRD_PARTY_LOGIN = "IS_THIRD_PARTY_LOGIN"
    const val STATUS = "STATUS"
    const val EMERGENCY_DATA = "EMERGENCY_DATA"
    const val QR_CODE = "QR_CODE"
    const val VISITOR_DATA = "VISITOR_DATA"
    const val IMAGE_URL = "IMAGE_URL"


    const val ROUTE_DATA = "ROUTE_DATA"
    const val TIMESTAMP = "TIMESTAMP"
    const val LATLNG = "LATLNG"

    const val NAME = "NAME"
    const val STREET = "STREET"
    const val STREET_LIST = "STREET_LIST"
    const val MOBILE = "MOBILE"
    const val EMAIL = "EMAIL"
    const val PROPERTY_ID = "PROPERTY_ID"
    const val BITMAP = "BITMAP"

    const val PAYMENT_TYPE = "PAYMENT_TYPE"
}
