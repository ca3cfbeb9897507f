package com.dorritor.ec.app.domain.domain.entities.home

import java.io.Serializable

/**
 * Outer holder with no fields of its own. The nested classes are static nested classes, not inner
 * ones, so each can be created and serialized without an instance of this class.
 */
class CommonSectionDataBinResponse : Serializable {
    /**
     * Every property is a private val defaulting to null, and no constructor takes arguments.
     * Values can only arrive through reflection-based deserialization that writes fields directly;
     * otherwise they stay null.
     */
    class Section : Serializable {
        /**
         * Nullable so that a missing key leaves null rather than 0f. Callers must handle an absent
         * ratio.
         */
        private val aspectRatio: Float? = null

        private val link: String? = null

        private val name: String? = null

        private val urlPath: String? = null

        private val posterPath: String? = null

        private val code: String? = null

        private val linkName: String? = null

        /**
         * Java serialization of a Section also walks these objects, so MainPic and MediaBanner
         * must be Serializable too. Otherwise writing a Section throws NotSerializableException.
         */
        private val mainPic: MainPic? = null
        private val mediaBanner: MediaBanner? = null

        private val sectionName: String? = null

        /**
         * Mirrors most of Section's fields and adds url, parentTitle, isGrid and media.
         */
        class Prop : Serializable {
            private val aspectRatio: Float? = null

            private val urlPath: String? = null

            private val link: String? = null

            private val name: String? = null

            private val posterPath: String? = null

            private val code: String? = null

            private val linkName: String? = null

            private val url: String? = null

            private val parentTitle: String? = null

            /**
             * The only publicly writable member here. It is not nullable, so it reads false
             * whenever nothing sets it, including when the payload omits it.
             */
            var isGrid: Boolean = false

            private val media: String? = null

            /**
             * Wide item record that mixes product, pricing, media and layout fields in one type.
             * Flags such as isNew or hasStock are strings, not booleans, so compare them as text.
             */
            class PropItem : Serializable {
                private val activeTags: String? = null

                private val approval: String? = null

                private val caseFlag: String? = null

                private val caseServiceSwitch: String? = null

                private val categories: List<String>? = null

                private val code: String? = null

                private val colorList: List<Color>? = null

                /**
                 * Epoch-style numbers are kept as Long? because Int would overflow for millisecond
                 * timestamps.
                 */
                private val currSystemTime: Long? = null

                private val customMadeFlag: String? = null

                /**
                 * Typed Any? because the payload's type for this key is not fixed. Readers must
                 * check the runtime type before casting, and the value must itself be Serializable
                 * for Java serialization to succeed.
                 */
                private val deliveryTemplateId: Any? = null

                private val designScore: String? = null

                private val enabledFlag: String? = null

                private val evaluationCount: Int? = null

                private val fabricScore: String? = null

                private val firstListTime: String? = null

                private val fullName: String? = null

                private val gDept: String? = null

                private val gDeptValue: String? = null

                private val groupCode: String? = null

                private val identity: List<String>? = null

                private val inactive: String? = null

                private val introduce: String? = null

                private val isConcessionalRate: String? = null

                private val isExpress: String? = null

                private val isNew: String? = null

                private val isNoReasonToReturn: String? = null


                private val isPickup: String? = null

                private val isShoesOrSocks: String? = null

                private val isTimeDoptimal: String? = null

                private val label: String? = null

                private val levels: List<Int>? = null

                private val listYearSeason: String? = null

                private val mainPic: String? = null

                private val makePantsLengthFlag: String? = null

                private val material: String? = null

                private val maxPrice: Float? = null

                private val maxSize: String? = null

                private val maxVaryPrice: String? = null

                private val minFinalInseam: String? = null

                private val minPrice: Float? = null

                private val minSize: String? = null

                private val minVaryPrice: String? = null

                private val mobileSubtitleUrl: String? = null

                private val modelHeight: String? = null

                private val modelSize: String? = null

                private val name: String? = null

                private val objectVersionNumber: Int? = null

                private val oms_productCode: String? = null

                private val originPrice: Float? = null

                /**
                 * Long? like the other time fields. Null means absent, not zero.
                 */
                private val planOnDate: Long? = null

                private val presaleServiceSwitch: String? = null

                private val priceColor: String? = null

                private val productCode: String? = null

                private val productLabel: List<String>? = null

                private val remark: String? = null

                private val sales: Int? = null

                private val score: String? = null

                private val sex: String? = null

                private val sizeCategory: String? = null

                private val sizeScore: Any? = null

                private val stylingBook: String? = null

                private val subTitlePc: String? = null

                private val subtitle: String? = null

                private val subtitleUrl: String? = null

                private val tailorServiceSwitch: String? = null

                private val taobaoID: String? = null

                private val workmanshipScore: String? = null

                private val boxForGift: String? = null

                /**
                 * Paired with epLimitFlag. Read the end time only together with the flag.
                 */
                private val epLimitEndTime: Long? = null

                private val epLimitFlag: String? = null

                private val leftTopSpot: String? = null

                private val link: String? = null

                private val linkName: String? = null

                private val rightBottomSpot: String? = null

                /**
                 * Unlike Section.aspectRatio and Prop.aspectRatio, which are Float?, this one is
                 * Any?. Do not assume a number when reading it.
                 */
                private val aspectRatio: Any? = null

                /**
                 * Declared var, but no shown code reassigns media, urlPath, url or isGrid.
                 */
                private var media: String? = null

                private var urlPath: String? = null

                private val parentTitle: String? = null

                private var url: String? = null

                private val posterPath: String? = null

                private val hasStock: String? = null

                private val timeLimitedBegin: Any? = null

                private val timeLimitedEnd: Any? = null

                /**
                 * Private here, unlike the public Prop.isGrid, so it is not settable from outside
                 * this class.
                 */
                private var isGrid: Boolean = false

                private val alt: String? = null

                private val coverUrl: String? = null

                private val ratio: Float? = null

                private val videoFlag: Int? = null

                private val mediaBanner: MediaBanner? = null

                private val type: String? = null

                private val textDesc: String? = null

                private val productCodes: List<String>? = null

                private val sectionName: String? = null

                /**
                 * Hand-written, so every field must be listed explicitly. A field added above will
                 * not appear in logs unless it is also appended here.
                 */
                override fun toString(): String {
                    return "PropItem(activeTags=$activeTags, approval=$approval, caseFlag=$caseFlag" +
                            ", caseServiceSwitch=$caseServiceSwitch, categories=$categories, code=$code" +
                            ", colorList=$colorList, currSystemTime=$currSystemTime" +
                            ", customMadeFlag=$customMadeFlag, deliveryTemplateId=$deliveryTemplateId" +
                            ", designScore=$designScore, enabledFlag=$enabledFlag, evaluationCount=$evaluationCount" +
                            ", fabricScore=$fabricScore, firstListTime=$firstListTime" +
                            ", fullName=$fullName, gDept=$gDept, gDeptValue=$gDeptValue" +
                            ", groupCode=$groupCode, identity=$identity, inactive=$inactive" +
                            ", introduce=$introduce, isConcessionalRate=$isConcessionalRate, isExpress=$isExpress" +
                            ", isNew=$isNew, isNoReasonToReturn=$isNoReasonToReturn" +
                            ", isPickup=$isPickup, isShoesOrSocks=$isShoesOrSocks, isTimeDoptimal=$isTimeDoptimal" +
                            ", label=$label, levels=$levels, listYearSeason=$listYearSeason" +
                            ", mainPic=$mainPic, makePantsLengthFlag=$makePantsLengthFlag" +
                            ", material=$material, maxPrice=$maxPrice, maxSize=$maxSize" +
                            ", maxVaryPrice=$maxVaryPrice, minFinalInseam=$minFinalInseam, minPrice=$minPrice" +
                            ", minSize=$minSize, minVaryPrice=$minVaryPrice" +
                            ", mobileSubtitleUrl=$mobileSubtitleUrl, modelHeight=$modelHeight" +
                            ", modelSize=$modelSize, name=$name, objectVersionNumber=$objectVersionNumber" +
                            ", oms_productCode=$oms_productCode, originPrice=$originPrice" +
                            ", planOnDate=$planOnDate, presaleServiceSwitch=$presaleServiceSwitch" +
                            ", priceColor=$priceColor, productCode=$productCode" +
                            ", productLabel=$productLabel, remark=$remark, sales=$sales, score=$score" +
                            ", sex=$sex, sizeCategory=$sizeCategory, sizeScore=$sizeScore" +
                            ", stylingBook=$stylingBook, subTitlePc=$subTitlePc, subtitle=$subtitle" +
                            ", subtitleUrl=$subtitleUrl, tailorServiceSwitch=$tailorServiceSwitch" +
                            ", taobaoID=$taobaoID, workmanshipScore=$workmanshipScore, boxForGift=$boxForGift" +
                            ", epLimitEndTime=$epLimitEndTime, epLimitFlag=$epLimitFlag" +
                            ", leftTopSpot=$leftTopSpot, link=$link, linkName=$linkName" +
                            ", rightBottomSpot=$rightBottomSpot, aspectRatio=$aspectRatio, media=$media" +
                            ", urlPath=$urlPath, parentTitle=$parentTitle, url=$url" +
                            ", posterPath=$posterPath, hasStock=$hasStock, timeLimitedBegin=$timeLimitedBegin" +
                            ", timeLimitedEnd=$timeLimitedEnd, isGrid=$isGrid, alt=$alt" +
                            ", coverUrl=$coverUrl, ratio=$ratio, videoFlag=$videoFlag" +
                            ", mediaBanner=$mediaBanner, type=$type, textDesc=$textDesc" +
                            ", productCodes=$productCodes, sectionName=$sectionName)"
                }


                /**
                 * A data class with nullable fields, so equals and hashCode compare colorNo and
                 * styleText, and two all-null colors are equal. It is Serializable because
                 * colorList is serialized along with its PropItem.
                 */
                data class Color(
                    val colorNo: String?,
                    val styleText: String?
                ) : Serializable
            }
        }

    }

}
