/*
 * Holds process-wide show and hide flags for nine string-keyed tickers. Each key constant is
 * paired with a TopTickerPair whose canShow starts as true. setTickerStatusHide and
 * setTickerStatusShow match a key string to its pair and set the flag, and resetTickerStatus sets
 * every flag back to true. The flags are plain top-level mutable state, shared by every caller in
 * the process.
 */
@file:JvmName("TopTickerPairKt")

package com.dorritor.ja.catalogue.presentation

/**
 * The when blocks below compare these key strings by exact value, so changing a constant changes
 * which argument string matches.
 */
const val TOP_TICKER_A ="A_allPage"
const val TOP_TICKER_B ="B_allPage"
//2
const val TOP_TICKER_L2 ="A_l2"
//2.5
const val TOP_TICKER_L2_5 ="A_l2_5"
//3
const val TOP_TICKER_L3 ="A_l3"
//4
const val TOP_TICKER_L4 ="A_l4"

const val TOP_TICKER_MESSAGE ="A_message"
const val TOP_TICKER_WISHLIST ="A_wishlist"
const val TOP_TICKER_SEARCH ="A_search"

/**
 * This is declared var, unlike the other pairs, so the pair object itself can be replaced; the
 * functions below then change whichever pair it holds when they are called.
 */
var TOP_TICKER_A_STATUS = TopTickerPair(TOP_TICKER_A,true)
val TOP_TICKER_L2_STATUS = TopTickerPair(TOP_TICKER_L2,true)
val TOP_TICKER_L2_5_STATUS = TopTickerPair(TOP_TICKER_L2_5,true)
val TOP_TICKER_L3_STATUS = TopTickerPair(TOP_TICKER_L3,true)
val TOP_TICKER_L4_STATUS = TopTickerPair(TOP_TICKER_L4,true)
val TOP_TICKER_WISHLIST_STATUS = TopTickerPair(TOP_TICKER_WISHLIST,true)
val TOP_TICKER_MESSAGE_STATUS = TopTickerPair(TOP_TICKER_MESSAGE,true)
val TOP_TICKER_SEARCH_STATUS = TopTickerPair(TOP_TICKER_SEARCH,true)
val TOP_TICKER_B_STATUS = TopTickerPair(TOP_TICKER_B,true)


/**
 * Passing TOP_TICKER_A sets TOP_TICKER_A_STATUS.canShow to false. Any string that matches no key
 * falls through every branch and changes nothing.
 */
fun setTickerStatusHide(type:String){
    when(type){
        TOP_TICKER_A->{
            TOP_TICKER_A_STATUS.canShow = false
        }
        TOP_TICKER_L2->{
            TOP_TICKER_L2_STATUS.canShow = false
        }
        TOP_TICKER_L2_5->{
            TOP_TICKER_L2_5_STATUS.canShow = false
        }
        TOP_TICKER_L3->{
            TOP_TICKER_L3_STATUS.canShow = false
        }
        TOP_TICKER_L4->{
            TOP_TICKER_L4_STATUS.canShow = false
        }
        TOP_TICKER_WISHLIST->{
            TOP_TICKER_WISHLIST_STATUS.canShow = false
        }
        TOP_TICKER_MESSAGE->{
            TOP_TICKER_MESSAGE_STATUS.canShow = false
        }
        TOP_TICKER_SEARCH->{
            TOP_TICKER_SEARCH_STATUS.canShow = false
        }
        TOP_TICKER_B->{
            TOP_TICKER_B_STATUS.canShow = false
        }
    }
}
/**
 * Uses the same exact key matching as setTickerStatusHide but sets the flag to true, so calling it
 * on a key that is already shown has no effect.
 */
fun setTickerStatusShow(type:String){
    when(type){
        TOP_TICKER_A->{
            TOP_TICKER_A_STATUS.canShow = true
        }
        TOP_TICKER_L2->{
            TOP_TICKER_L2_STATUS.canShow = true
        }
        TOP_TICKER_L2_5->{
            TOP_TICKER_L2_5_STATUS.canShow = true
        }
        TOP_TICKER_L3->{
            TOP_TICKER_L3_STATUS.canShow = true
        }
        TOP_TICKER_L4->{
            TOP_TICKER_L4_STATUS.canShow = true
        }
        TOP_TICKER_WISHLIST->{
            TOP_TICKER_WISHLIST_STATUS.canShow = true
        }
        TOP_TICKER_MESSAGE->{
            TOP_TICKER_MESSAGE_STATUS.canShow = true
        }
        TOP_TICKER_SEARCH->{
            TOP_TICKER_SEARCH_STATUS.canShow = true
        }
        TOP_TICKER_B->{
            TOP_TICKER_B_STATUS.canShow = true
        }
    }
}
/**
 * Sets all nine flags back to true, the state they start in, whatever hide calls came before.
 */
fun resetTickerStatus(){
    TOP_TICKER_A_STATUS.canShow = true
    TOP_TICKER_L2_STATUS.canShow = true
    TOP_TICKER_L2_5_STATUS.canShow = true
    TOP_TICKER_L3_STATUS.canShow = true
    TOP_TICKER_L4_STATUS.canShow = true
    TOP_TICKER_WISHLIST_STATUS.canShow = true
    TOP_TICKER_MESSAGE_STATUS.canShow = true
    TOP_TICKER_SEARCH_STATUS.canShow = true
    TOP_TICKER_B_STATUS.canShow = true
}
