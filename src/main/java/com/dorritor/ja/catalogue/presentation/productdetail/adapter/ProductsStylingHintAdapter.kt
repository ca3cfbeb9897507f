/*
 * Shows a list of styling posts on the product detail page, with each row holding a post image,
 * the author's avatar, name and height, and the size worn of the item matching stylingCode.
 * Favorite state is read from the styling DAO once, at construction, into flags. Tapping the heart
 * writes to or deletes from the DAO, flips the flag and rebinds every row. Tapping the image calls
 * itemClickListener, logs a Firebase event and navigates to a web view whose URL carries the post
 * id and current favorite state.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDaoHelper
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ec.app.domain.domain.entities.productsDetailsEntities.stylingBookEntities.HttpStylingResponse
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.utils.AppUtils
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash

class ProductsStylingHintAdapter(private val mDataList: List<HttpStylingResponse.Resp.Content>?, private val stylingCode: String, private val productCode: String, private val fragment: Fragment? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var context: Context
    /**
     * Keyed by list position as a decimal string, for example "0" for the first row. A value is
     * true only when the DAO holds an entity for that post's id with a non-empty stylingId.
     */
    val flags = HashMap<String, Boolean>()
    init {
        val stylingDaoHelper = StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance() as Context)
        val stylingDao: StylingDao = stylingDaoHelper.getDao()
        // Runs once, so later DAO changes made outside this adapter are not seen until a new
        // adapter is built. A null list leaves flags empty.
        mDataList?.forEachIndexed { index, content ->
            flags[index.toString()] = stylingDao.queryItemById(content.id_ugc_dist_content.toString()) != null && stylingDao.queryItemById(content.id_ugc_dist_content.toString())!!.stylingId.isNotEmpty()

        }
    }
    /**
     * Defaults to a no-op so the image click handler can call it before any listener is set.
     */
    var itemClickListener: (Int)->Unit = {}
    fun setOnItemClickListener(listener: (Int)->Unit) {
        itemClickListener = listener
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for the click handlers, which build FirebaseHelper from it; it is set on the first
        // view holder creation, before any click can happen.
        context = parent.context
        val viewHolder: RecyclerView.ViewHolder
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_styling_layout, parent, false)
        viewHolder = CollectViewHolder(view)
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CollectViewHolder
        val content = mDataList?.get(position)
        // A missing key counts the same as false here, so the row shows as not favorited.
        if (flags[position.toString()] == true) {
                    viewHolder.goodsCollectIcon.setImageResource(R.drawable.ic_like)
            viewHolder.goodsCollectIcon.isSelected = true
            viewHolder.goodsCollectIcon.tag = "collect";
        } else {
            viewHolder.goodsCollectIcon.setImageResource(R.drawable.heart_collect_v2)
            viewHolder.goodsCollectIcon.isSelected = false
            viewHolder.goodsCollectIcon.tag = "unCollected";

        }
        Glide.with(holder.itemView.context)
            .load(content?.image_original + "_r-500-300")
            .into(viewHolder.goodsImage)

        // CircleCrop clips the author's avatar to a circle before it is shown.
        val rc = CircleCrop()
        Glide.with(holder.itemView.context).load(content?.author?.picture_url).apply(RequestOptions.bitmapTransform(rc)).into(viewHolder.stylingHeadImg);
        viewHolder.stylingName.text = content?.author?.nick_name
        viewHolder.stylingHeight.text = "${content?.author?.user_height}cm"
        content?.products?.let {
            for (product in it) {
                // Checks whether the item's product_id contains stylingCode as a substring. The
                // loop stops at the first product that passes, so only that product's size is
                // shown.
                if (product.ugc_item?.product_id?.indexOf(stylingCode) != -1) {
                    viewHolder.stylingSize.text = "尺寸：" + product.ugc_item?.item_size
                    break
                }
            }
        }

        viewHolder.goodsImage.setOnClickListener {
            // Receives the bound position captured when this listener was attached.
            itemClickListener(position)
            var mHelper = FirebaseHelper(context)
            mHelper.sendPDPGeneralEvent(
                eventCategory = "Stylehint",
                eventAction = content?.id_ugc_dist_content.toString(),
                eventLabel = "L4",
                productId = productCode
            )
            val bundle = Bundle()
            bundle.putString(
                "url",
                "${DefaultAppConfig.shared.accountToH5BaseUrl}staff-styling-detail?ugcId=${content?.id_ugc_dist_content}&favorite=${flags[position.toString()] == true}"
            )
            // When a fragment was passed, its NavController comes from FragmentExt and navigation
            // is skipped if that lookup gives null. Otherwise the controller is looked up from the
            // clicked image view.
            if (fragment != null) {
                val navController: NavController? = FragmentExt.findNavController(fragment)
                if(navController!=null)
                navController.navigateWithoutCrash(
                    R.id.action_productDetailsFragment_to_webView, bundle
                )
            } else {
                holder.goodsImage.findNavController().navigateWithoutCrash(
                    R.id.action_productDetailsFragment_to_webView,
                    bundle
                )
            }
        }

            viewHolder.goodsCollectIcon.setOnClickListener {
                // Only an explicit false adds; true, and also a missing key, take the removal
                // branch.
                if (flags[position.toString()] == false) {
                    // Saves the post id and original image URL with isStaffStyling set, so later
                    // adapter instances read it as favorited.
                    val stylingEntity = StylingEntity(
                        stylingId = content?.id_ugc_dist_content.toString(),
                        imgUrl = content?.image_original.toString(),
                        isStaffStyling = true
                    )
                    val stylingDaoHelper = StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance() as Context)
                    val stylingDao: StylingDao = stylingDaoHelper.getDao()
                    stylingDao.insert(stylingEntity)

                    //添加/移除搭配点赞
                    if(AppUtils.isGu() && content?.id_ugc_dist_content.toString().isNotEmpty()){
                        FirebaseHelper(viewHolder.itemView.context).sendGeneralEvent("product_page", content?.id_ugc_dist_content.toString(), "add_to_style")

                    }

                    // The icon set here is replaced by the call to notifyDataSetChanged below,
                    // because rebinding picks the icon from flags.
                    viewHolder.goodsCollectIcon.setImageResource(R.drawable.ic_icons_tabbar_favorite_selected)
                    viewHolder.goodsCollectIcon.isSelected = true
                    viewHolder.goodsCollectIcon.tag = "collect";
                    var mHelper = FirebaseHelper(context)
                    mHelper.sendL4StylingEvent(
                        productCode,
                        "stylehint",
                        "${content?.id_ugc_dist_content}"
                    )
                } else {
                    val stylingDaoHelper = StylingDaoHelper(AndroidKotlinCleanMVVMApp.instance() as Context)
                    val stylingDao: StylingDao = stylingDaoHelper.getDao()
                    // Deletes only when an entity for this id is found, so removing an item that
                    // is not stored does nothing to the DAO.
                    stylingDao.queryItemById(content?.id_ugc_dist_content.toString())?.let { stylingDao.delete(it) }
                    if(AppUtils.isGu() && content?.id_ugc_dist_content.toString().isNotEmpty()){
                        FirebaseHelper(viewHolder.itemView.context).sendGeneralEvent("product_page", content?.id_ugc_dist_content.toString(), "remove_from_style")

                    }
                    viewHolder.goodsCollectIcon.setImageResource(R.drawable.ic_like_un)
                    viewHolder.goodsCollectIcon.isSelected = false
                    viewHolder.goodsCollectIcon.tag = "unCollected";
                }
                // Toggles after either branch, so a row at false becomes true after an add and a
                // row at true becomes false after a removal.
                flags[position.toString()] = !flags[position.toString()]!!
                // Rebinds every row, not only the clicked one, and that reapplies the icon,
                // selection and tag from flags.
                notifyDataSetChanged()
            }
    }

    override fun getItemCount(): Int {
        // Needs a non-null list; unlike onBindViewHolder, it does not handle a null mDataList.
        return mDataList!!.size
    }

    /**
     * Each view is looked up by id on first access and then kept for the life of the holder.
     */
    class CollectViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goodsImage by lazy{itemView.findViewById<ImageView>(R.id.goods_image)}

        val goodsCollectIcon by lazy{itemView.findViewById<ImageView>(R.id.goods_collect_icon)}

        val stylingHeadImg by lazy{itemView.findViewById<ImageView>(R.id.styling_head_img)}

        val stylingName by lazy{itemView.findViewById<TextView>(R.id.styling_name)}

        val stylingSize by lazy{itemView.findViewById<TextView>(R.id.styling_size)}

        val stylingHeight by lazy{itemView.findViewById<TextView>(R.id.styling_height)}
    }


    private fun dp2px(context: Context, dpValue: Int): Int {
        val scale = context.resources?.displayMetrics?.density ?: 1.0f
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

}
