// Stand-in for the Funsol billing helper's ErrorType: the billing errors this stand-in reports, plus ACKNOWLEDGE_ERROR the app handles.
package com.funsol.iap.billing.model;

public enum ErrorType {
    CLIENT_NOT_READY,
    PRODUCT_NOT_EXIST,
    BILLING_UNAVAILABLE,
    ACKNOWLEDGE_ERROR
}
