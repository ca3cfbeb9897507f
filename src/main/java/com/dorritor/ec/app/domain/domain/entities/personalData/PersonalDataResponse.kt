/*
 * Holds a personal-data reply as immutable data: a status flag, message fields and a total wrapped
 * around a list of per-person records.
 */
package com.dorritor.ec.app.domain.domain.entities.personalData

/**
 * msg and msgCode are typed Any?, so any value type fits; resp is declared non-null, unlike every
 * field of Resp.
 */
data class PersonalDataResponse(val msg:Any?, val msgCode: Any?,val resp: List<Resp>, val success: Boolean,val total:Int)
{
    /**
     * Every field is nullable. childrenJson holds each child as a string-to-string map, and three
     * flags are Double while blackListFlag and isBlackList are Strings.
     */
    data class Resp(
        val birthDate:String?,val birthday:String?,val blackListFlag:String?,val channelKey:String?,val childrenJson:List<Map<String,String>>?,
            val creationTime:Long?,val customerId:String?,val district:String?,val state:String?,
            val city:String?,
        val districtCode:String?,val email:String?,val encrypLevel:Int?,val encrypMobile:String?,
        val firstName:String?,val gender:String?,val groups:Int?,val isBlackList:String?,
            val lastLoginDate:Long?,val lastName:String?,val lastPaymentRecord:Any?,val marriage:String?,
            val memberId:String?,val memberSubscriptionsFlag:Double?,val mobileNumber:String?,
            val name:String?,val nickName:String?,val objectVersionNumber:Int?,val onlineExclusiveSizeFlag:Double?,
            val preferLanguage:String?,val registrationTime:Long?,val sex:String?,val userGroup:Int?,
            val userName:String?,val weeklyLimitedTimePremiumFlag:Double?,val weeklyNewProductFlag:Double?,val countryCode:String?)
}
