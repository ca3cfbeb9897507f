package com.dorritor.ja.catalogue.presentation.commodityList

import com.google.gson.internal.LinkedTreeMap

fun LinkedTreeMap<String,String>.setAll( ){
        // Empty code stands for the whole category; clearData differs only in leaving name empty.
        put("name","全部")
        put("code","")
}

fun LinkedTreeMap<String,String>.clearData( ){
    put("name","")
    put("code","")
}
