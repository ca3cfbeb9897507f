package com.dorritor.ec.app.domain.domain.entities.home

import com.dorritor.ec.app.domain.domain.cmsConfig.Color
import java.io.Serializable

/**
 * Holder for section payloads. Every nested type below implements Serializable too, because Java
 * serialization fails on any reachable object whose class does not.
 */
class CommonSectionDataBinResponse : Serializable {


    /**
     * A Kotlin nested class is static, so a Section holds no reference to an outer instance and
     * can be serialized on its own.
     */
    class Section : Serializable {
        private val code: String? = null
        private val name: String? = null
        private val props: List<Prop>? = null
        private val pk: Int? = null
        private val mainPic: MainPic? = null

        /**
         * Every field is nullable with no default, so each one must be passed explicitly, even
         * when it is null.
         */
        data class ProductGroupLineData(
            val _token: String?,
            val approvalStatus: String?,
            val mainPic: String?,
            val maxPrice: Float?,
            val minPrice: Float?,
            val name: String?,
            val objectVersionNumber: Int?,
            val oms_productCode: String?,
            val pk: Int?,
            val product: String?,
            val productGroup: Int?,
            val sort: Int?,
            val productCode: String?,
            val timeLimitedBegin: String?,
            val timeLimitedEnd: String?,
            val hasStock: String?,
            val code: String?,
            val fullName: String?,
            val sex: String?,
            val minSize: String?,
            val maxSize: String?,
            val priceColor: String?,
            val colorList: List<Color>?,
            val label: String?,
            val originPrice: Float?,
            val evaluationCount: Int?,
            val score: String?
        ) : Serializable

        /**
         * All fields are private with no accessors. Nothing outside this class can read them, and
         * the vals stay null unless something assigns them reflectively.
         */
        class Prop : Serializable {
            private val accompanyCode: String? = null
            private val aspectRatio: Float? = null
            private val section: String? = null
            private val title: String? = null
            private val urlPath: String? = null
            private val link: String? = null
            private val name: String? = null
            private val autoplay: String? = null
            private val posterPath: String? = null
            private val width: Int? = null
            private val code: String? = null
            private val displayProductPrices: String? = null
            private val displayProductTitles: String? = null
            private val productGroup: String? = null
            /**
             * Nested items of a prop. When this is null, it is distinct from an empty list.
             */
            private val props: List<PropItem>? = null
            private val linkName: String? = null
            private val url: String? = null
            private val parentTitle: String? = null
            private val subTitleList: List<SubTitle>? = null
            private val defaultChoose: String? = null
            private val text: String? = null
            private val frequency: String? = null
            /**
             * This is the only non-null field. It stays false unless it is assigned.
             */
            private var isGrid: Boolean = false
            private val indexFlag: Int? = null
            private val btnContent: String? = null
            private val picContent: String? = null
            private val categoryTitle: String? = null
            private val categoryUrl: String? = null
            private val categoryCode: String? = null
            private val currentPage: String? = null
            private val media: String? = null
        }

    }

}
