/*
 * Models a styling response as a tree of immutable data classes: the top-level response holds Resp
 * pages, each page holds Content entries, and each entry nests its author, detected attributes,
 * tags, location and products, with every product wrapping a UgcItem and its categories. Nothing
 * here computes or validates; the classes only carry values. Kotlin data-class equals, hashCode,
 * copy and toString cover every constructor property. Most fields are nullable, so readers must
 * handle null except on the few properties declared non-null.
 */
package com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities

/**
 * msg and msgCode are typed Any?, so callers must check or cast their runtime type before use;
 * resp is the only non-null property here and can be iterated directly, while success and total
 * need null handling.
 */
data class HttpStylingResponse(
    val msg: Any?,
    val msgCode: Any?,
    val resp: List<Resp>,
    val success: Boolean?,
    val total: Int?
) {
    /**
     * The paging counts are nullable, so a missing count reads as null rather than zero;
     * content_list may also be null, which is distinct from an empty list.
     */
    data class Resp(
        val content_list: List<Content>?,
        val page: Int?,
        val result_count: Int?,
        val total_result_count: Int?
    ) {
        /**
         * custom_tags, hash_tags and products are declared as non-null lists, unlike
         * custom_tag_list and attributes, so iterating them needs no safe call; every scalar field
         * here accepts null.
         */
        data class Content(
            val admin_name: String?,
            val attributes: List<Attribute>?,
            val author: Author?,
            val brand_name: String?,
            val comments: Int?,
            val created_date: String?,
            val custom_tag_list: List<CustomTag>?,
            val custom_tags: List<String>,
            val deleted_at: String?,
            val description: String?,
            val dist_approved: Boolean?,
            val ec_info: EcInfo?,
            val extra_tags: Any?,
            val gender: Int?,
            val geo_location: GeoLocation?,
            val hash_tags: List<String>,
            val html_description: String?,
            val id_ugc_dist_content: Int?,
            val image_original: String?,
            val image_resize: String?,
            val is_model: Boolean?,
            val likes: Int?,
            val link_to_url: String?,
            val media_type: String?,
            val model_height: Int?,
            val origin_id_ugc_dist_content: Int?,
            val origin_region: String?,
            val priority: Int?,
            val products: List<Product>,
            val published_date: String?,
            val region_name: String?,
            val source_network: String?,
            val ugc_published_at: String?,
            val ugc_published_changed_by: Int?,
            val updated_date: String?,
            val video_source: String?
        ) {
            /**
             * box, a non-null List of Double, and score, a non-null Double, are the only
             * non-nullable members of this class.
             */
            data class Attribute(
                val box: List<Double>,
                val detected_color: String?,
                val id_ugc_content_detail: Int?,
                val Intermediate_category: String?,
                val object_label: String?,
                val score: Double
            )

            /**
             * store_info is non-null, so it can be read without a check, although its org_code and
             * store_name may still be null.
             */
            data class Author(
                val followers: String?,
                val id_ugc_author_data: Int?,
                val image_source: String?,
                val nick_name: String?,
                val picture_url: String?,
                val posts: String?,
                val store_info: StoreInfo,
                val user_bio: String?,
                val user_height: Int?,
                val user_name: String?,
                val user_type: Int?,
                val user_types: List<Int>?
            )

            data class CustomTag(
                val id_ugc_dist_custom_tag: Int?,
                val tag_name: String?
            )

            data class EcInfo(
                val like_7days_delta: Int?,
                val like_total: Int?
            )

            data class GeoLocation(
                val latitude: Double?,
                val longitude: Double?,
                val place_name: String?
            )

            /**
             * Unlike Attribute.box, this box is a nullable List<Any> with no constraint on its
             * element type.
             */
            data class Product(
                val box: List<Any>?,
                val ugc_item: UgcItem?
            )

            data class StoreInfo(
                val org_code: String?,
                val store_name: String?
            )

            /**
             * sizes is a non-null list, separate from the nullable item_size string; deleted_at is
             * Any? here, whereas Content.deleted_at is String?.
             */
            data class UgcItem(
                val categories: List<Category>?,
                val deleted_at: Any?,
                val fr_color_name: String?,
                val im_name: String?,
                val image_url: String?,
                val item_size: String?,
                val mobile_link: String?,
                val product_id: String?,
                val product_link: String?,
                val score: Int?,
                val sizes: List<String>,
                val tag_type: Int?,
                val title: String?,
                val ugc_category: String?
            ) {
                // Both fields are nullable strings, category_id included.
                data class Category(
                    val category_id: String?,
                    val category_name: String?
                )
            }
        }
    }
}
