/*
 * Shows a list of messages as RecyclerView rows, each with a circle-cropped icon, subject, body,
 * date and a tag, and handles taps on them. Each bind reads every stored delivery id from the
 * local database, so a message's tag hides once its id has been stored. A tap stores the id in a
 * coroutine on the fragment's lifecycle scope. The same tap then, separately, refreshes message
 * data through the view model, passes the transition to MainActivity and logs a Firebase event.
 * That event carries UTM values parsed from the transition.
 */
package com.dorritor.ja.catalogue.presentation.messageBox

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo.DeliveryEntity
import com.dorritor.ec.app.domain.data.repositories.messageDeliveryIdRepo.DeliveryIdHelper
import com.dorritor.ec.app.domain.domain.entities.messageBox.HttpMessageBoxBinResponse
import com.dorritor.ec.app.domain.utils.UrlEncodeUtil
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.application.AndroidKotlinCleanMVVMApp
import com.dorritor.ja.catalogue.helper.FirebaseHelper
import com.dorritor.ja.catalogue.presentation.MainActivity
import com.dorritor.ja.catalogue.utils.isSkipUtm
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The list is read by position for binding, for taps and for the item count. messageParams is
 * passed unchanged to the view model on every tap. The fragment supplies both the coroutine scope
 * and the host activity.
 */
class MessageBoxAdapter(
    private val list: List<HttpMessageBoxBinResponse.Message>,
    private val viewModel: MessageBoxViewModel,
    private val messageParams: HashMap<String, Any>,
    private val fragment: Fragment
) :
    RecyclerView.Adapter<MessageBoxAdapter.MyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.message_recycler_item, parent, false)
        )
    }

    /**
     * Every view state is set on each bind, because holders are recycled and would otherwise keep
     * the previous row's tag visibility or text.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        Glide.with(holder.itemView.context)
            .load(list[position].content.icon_path)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(holder.iconImageView)
        holder.titleView.text = list[position].content.subject
        holder.contentView.text = list[position].content.body

        val deliverDB = DeliveryIdHelper(AndroidKotlinCleanMVVMApp.instance())
        // getAll is read with a safe call below, so a null result just leaves the tag visible for
        // recent messages.
        val deliverIdList = deliverDB.getDao().getAll()

        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())

        // delivery time comes in seconds; append "000" to get milliseconds
        val deliveryTimeMillis = list[position].delivery_datetime.toString() + "000"

        // show the tag for messages younger than three days that have not been opened yet
        val timeDifferent = Date().time - deliveryTimeMillis.toLong()
        // The limit is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which fits in an Int. A message
        // delivered two days ago (172,800,000 ms) passes, while one from four days ago does not.
        if (timeDifferent < 3 * 24 * 60 * 60 * 1000) {
            holder.tagView.visibility = View.VISIBLE
            // The tag is first reset to VISIBLE, then hidden if any stored id matches this
            // message's delivery_id.
            deliverIdList?.forEach {
                if (it.deliveryId == list[position].delivery_id) {
                    holder.tagView.visibility = View.GONE
                }
            }
        } else {
            // Explicitly hidden so that a recycled holder does not keep a VISIBLE tag.
            holder.tagView.visibility = View.GONE
        }
        // The millisecond string is converted back to Long, and format accepts it as a Number.
        holder.dateView.text = simpleDateFormat.format(deliveryTimeMillis.toLong()).toString()

        // The listener captures the bind-time position and indexes the list with it when tapped.
        holder.messageBody.setOnClickListener {
            val deliveryId = list[position].delivery_id
            val transition = list[position].transition

            // Any exception from building the helper or inserting the id is printed and swallowed.
            // The rest of the tap handling does not wait on this coroutine.
            fragment.lifecycleScope.launch {
                try {
                    val deliverIdHelper = DeliveryIdHelper(AndroidKotlinCleanMVVMApp.instance())
                    val deliverIdData = DeliveryEntity(deliveryId)
                    deliverIdHelper.getDao().insert(deliverIdData)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

                viewModel.doRequestMessageData(messageParams)
                val activity = fragment.requireActivity()
                // Navigation is handed off only when the host is MainActivity; any other host
                // skips it.
                if (activity is MainActivity) activity.handlePush(transition)
                // When isSkipUtm is true the event is sent with isWebPath = true, which blanks all
                // five UTM fields but still sends the delivery id.
                if (!transition.isSkipUtm()) {
                    sendEvent(transition, holder.itemView.context, deliveryId.toString())
                } else {
                    sendEvent(transition, holder.itemView.context, deliveryId.toString(),true)
                }
        }
    }

    /**
     * Percent-encoded paths are decoded first, and parsing happens only if the path contains
     * "utm". Otherwise every field falls back to "". For a path ending
     * "?utm_source=a&utm_medium=b", source is "a", medium is "b" and the other three are "".
     */
    private fun sendEvent(path: String, context: Context, deliveryId: String, isWebPath: Boolean = false) {
        var newPath = path
        var uri: Uri? = null
        if (newPath.contains("%")) newPath = UrlEncodeUtil.toURLDecoder(newPath)
        if (newPath.contains("utm")) uri = Uri.parse(newPath)
        val utmMedium = uri?.getQueryParameter("utm_medium") ?: ""
        val utmSource = uri?.getQueryParameter("utm_source") ?: ""
        val utmCampaign = uri?.getQueryParameter("utm_campaign") ?: ""
        val utmContent = uri?.getQueryParameter("utm_content") ?: ""
        val utmTerm = uri?.getQueryParameter("utm_term") ?: ""
        FirebaseHelper(context).sendMessageBoxPushEvent(
            deliveryId,
            if (isWebPath) "" else utmMedium,
            if (isWebPath) "" else utmSource,
            if (isWebPath) "" else utmCampaign,
            if (isWebPath) "" else utmContent,
            if (isWebPath) "" else utmTerm
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so binding does not repeat
     * findViewById.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iconImageView: ImageView = itemView.findViewById(R.id.message_icon)
        val titleView: TextView = itemView.findViewById(R.id.message_right_name)
        val contentView: TextView = itemView.findViewById(R.id.message_right_content)
        val dateView: TextView = itemView.findViewById(R.id.message_right_date)
        val tagView: TextView = itemView.findViewById(R.id.message_right_tag)
        val messageBody: LinearLayout = itemView.findViewById(R.id.message_body)
        val itemContext: Context = itemView.context
    }
}
