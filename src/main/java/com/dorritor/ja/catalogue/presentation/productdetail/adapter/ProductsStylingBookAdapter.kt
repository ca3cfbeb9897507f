/*
 * Binds a list of styling entries to rows that each show a Glide-loaded image and a heart icon.
 * Tapping the image logs an analytics event, opens a web view whose URL carries the styling id and
 * favourite flag, and then runs the callback set through setClick. Tapping the heart inserts or
 * deletes a StylingEntity through the dao. It then replaces the list entry with one whose
 * isCollect is flipped and redraws the whole list. The Context captured in onCreateViewHolder is
 * reused by binding and by both click handlers.
 */
package com.dorritor.ja.catalogue.presentation.productdetail.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingDao
import com.dorritor.ec.app.domain.data.repositories.stylingRepo.StylingEntity
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.GlideApp
import com.dorritor.ja.catalogue.common.DefaultAppConfig
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.productdetail.ProductDetailViewModel.StylingBookEntity
import com.dorritor.ja.catalogue.utils.FragmentExt
import com.dorritor.ja.catalogue.utils.navigateWithoutCrash
import timber.log.Timber

class ProductsStylingBookAdapter(
    val fragment: Fragment,
    private val stylingEntityList: MutableList<StylingBookEntity>,
    private val dao: StylingDao,
    private val productCode: String,
    private val detailFragment: Fragment? = null) : RecyclerView.Adapter<ProductsStylingBookAdapter.VH>() {
    /**
     * Set from the parent in onCreateViewHolder; binding relies on at least one holder having been
     * created first.
     */
    private lateinit var context: Context

    /**
     * Looks up the image and heart views once per holder so that rebinding does not repeat
     * findViewById.
     */
    inner class VH(item: View) : RecyclerView.ViewHolder(item) {
        var stylingBookItemImg: ImageView
        var stylingBookItemLove: ImageView

        init {
            stylingBookItemImg = item.findViewById(R.id.stylingBookItemImg)
            stylingBookItemLove = item.findViewById(R.id.stylingBookItemLove)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        context = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.styling_book_item, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int {
        return stylingEntityList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val stylingEntity = stylingEntityList[position]
        // Both branches set the drawable, the selected state and the tag, so a recycled holder
        // never keeps the previous item's heart state.
        if (stylingEntity.isCollect) {
            holder.stylingBookItemLove.background = context.resources.getDrawable(R.drawable.ic_like)
            holder.stylingBookItemLove.isSelected = true
            holder.stylingBookItemLove.tag = "collect"
        } else {
            holder.stylingBookItemLove.background = context.resources.getDrawable(R.drawable.heart_collect_v2)
            holder.stylingBookItemLove.isSelected = false
            holder.stylingBookItemLove.tag = "unCollected"
        }
        GlideApp.with(context)
            .load(if (stylingEntity.imgUrl.startsWith("https:"))
                stylingEntity.imgUrl else "https:" + stylingEntity.imgUrl)
            .into(holder.stylingBookItemImg)
        holder.stylingBookItemImg.setOnClickListener {
            // Firebase
            FirebaseHelper(context).sendPDPGeneralEvent("Stylingbook", stylingEntity.stylingId, "L4", productCode)

            // The flag is the entry's state at bind time, e.g. styleId=42&favorite=true for a
            // collected entry with id 42.
            val url = DefaultAppConfig.shared.accountToH5BaseUrl + "official-styling-detail?styleId=" + stylingEntity.stylingId + "&favorite=${stylingEntity.isCollect}"
            Timber.d("productsStyling->url $url")
            webView(url)
            // Runs after the navigation request; it stays a no-op until setClick supplies a
            // callback.
            mClick()

        }

        holder.stylingBookItemLove.setOnClickListener {
            // This copy always has isCollect false; it is the row inserted into, or matched
            // against, the dao.
            val stylingEntityCopy = StylingEntity(stylingEntity.stylingId,stylingEntity.imgUrl,false)
            // Reads the list entry at position instead of the bind-time value, so it sees any
            // replacement made by an earlier tap.
            if (stylingEntityList[position].isCollect) {
                cancelCollectStylingBook(position, holder, stylingEntityCopy)
                if(stylingEntity.stylingId.isNotEmpty()){
                    FirebaseHelper(holder.itemView.context).sendGeneralEvent("product_page", stylingEntity.stylingId, "remove_from_style")
                }
                holder.stylingBookItemLove.isSelected = false
                holder.stylingBookItemLove.tag = "unCollected"
            } else {
                if(stylingEntity.stylingId.isNotEmpty()){
                    FirebaseHelper(holder.itemView.context).sendGeneralEvent("product_page", stylingEntity.stylingId, "add_to_style")
                    FirebaseHelper(context).sendL4StylingEvent(productCode, "official_styling", stylingEntity.stylingId)
                }
                collectStylingBook(position, holder, stylingEntityCopy)
                holder.stylingBookItemLove.isSelected = true
                holder.stylingBookItemLove.tag = "collect"
            }
            // Rebinds every row so that the icons and the values captured by the listeners match
            // the replaced entry.
            notifyDataSetChanged()


        }
    }

    /**
     * Stores the copy passed in (isCollect false) in the dao, but puts an entry with isCollect
     * true into the adapter's list.
     */
    private fun collectStylingBook(position: Int, holder: VH, stylingEntity: StylingEntity) {
        dao.insert(stylingEntity)
        val it = StylingBookEntity(stylingEntity.stylingId, stylingEntity.imgUrl, true)
        if (stylingEntityList.size == 0)
            stylingEntityList.add(position, it)
        else
            stylingEntityList[position] = it
    }

    /**
     * Scans every stored row and deletes each one whose stylingId matches, so duplicate rows with
     * the same id are all removed; a null list deletes nothing.
     */
    private fun cancelCollectStylingBook(position: Int, holder: VH, stylingEntity: StylingEntity) {
        val list = dao.getAll()
        list?.let {
            for (stylingEntity1 in list) {
                if (stylingEntity1?.stylingId == stylingEntity.stylingId)
                    dao.delete(stylingEntity1)
            }
        }
        // The list entry is replaced with an uncollected one even when no stored row matched.
        stylingEntityList[position] = StylingBookEntity(stylingEntity.stylingId, stylingEntity.imgUrl, false)

    }

    /**
     * Invoked after the web view is opened from an image tap.
     */
    private var mClick: () -> Unit = {}
    fun setClick(click: () -> Unit) {
        mClick = click
    }

    /**
     * Uses detailFragment's nav controller when one is given, otherwise the adapter's fragment.
     * The safe call means nothing happens when no controller is found.
     */
    private fun webView(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        if (detailFragment != null) {
            FragmentExt.findNavController(detailFragment)?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_webView, bundle)
        } else {
            FragmentExt.findNavController(fragment)?.navigateWithoutCrash(R.id.action_productDetailsFragment_to_webView, bundle)
        }
    }
}
