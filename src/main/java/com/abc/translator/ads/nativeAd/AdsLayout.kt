/*
 * Names the native ad layout variants a caller can choose, including custom and slider forms.
 */
package com.abc.translator.ads.nativeAd

enum class AdsLayout {
    ONE_A,
    ONE_B,
    ONE_C,
    ONE_D,
    TWO_A,
    TWO_B,

    THREE_A,
    THREE_B,

    FOUR_A ,


    FIVE_A,


    SIX_A,
    SIX_B,


    SEVEN_A,

    SEVEN_B,

    SEVEN_C,

    CUSTOM,
    NATIVE_SLIDER
}
