/*
 * Shows a product list screen with four sort labels that act as mutually exclusive tabs, plus a
 * button that opens an inquiry dialog. onCreateView inflates a data-bound layout tied to a
 * fragment-scoped view model. onViewCreated then looks up the views by id and attaches click
 * handlers. Each label's handler calls its own start function, which paints that label in the
 * highlight colour and the other three in the dark default, so one label stands out at a time.
 */
package com.dorritor.ja.catalogue.presentation.productlist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.dorritor.ja.catalogue.R
import com.dorritor.ja.catalogue.databinding.ProductlistFragmentBinding
import com.dorritor.ja.catalogue.presentation.alerdialog.AlertDialogFragment
import com.dorritor.ja.catalogue.presentation.manFragment.MainBottomTabViewModel

class ProductlistFragment : Fragment() {

    private lateinit var binding: ProductlistFragmentBinding

    companion object {
        fun newInstance() = ProductlistFragment()
    }

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance and
     * see the flag set below.
     */
    private val mainBottomTabViewModal: MainBottomTabViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it survives configuration changes but not removal of the
     * fragment.
     */
    private val viewModel: ProductlistViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ProductlistFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Uses the view's lifecycle rather than the fragment's, so the binding stops observing
        // when the view is destroyed while the fragment stays in the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainBottomTabViewModal.setCartSuccessFlag(true)
        // At this point this.view is the root returned by onCreateView, and every lookup is
        // nullable, so a missing id skips that view's setup instead of throwing.
        val btn_inquire:LinearLayout? =this.view?.findViewById(R.id.linear_inquire)
        val rc:RecyclerView? =this.view?.findViewById(R.id.pl_rc)
        val synthesize:TextView? =this.view?.findViewById(R.id.pl_tv_synthesize)
        val date:TextView? =this.view?.findViewById(R.id.pl_tv_date)
        val sales:TextView? =this.view?.findViewById(R.id.pl_tv_sales)
        val price:TextView? =this.view?.findViewById(R.id.pl_tv_price)
        val img:ImageView? =this.view?.findViewById(R.id.pl_tv_price_img)

        btn_inquire?.setOnClickListener{
            // One transaction removes any existing dialog with this tag and then adds the new one,
            // which show commits, so repeated taps leave a single dialog.
            val mTransaction = childFragmentManager.beginTransaction()
            val fragment = childFragmentManager.findFragmentByTag("dialogFragment")
            if (fragment != null) {
                mTransaction.remove(fragment)
            }
            AlertDialogFragment().show(mTransaction, "dialogFragment")
        }

        // Highlights the first label before any click, so a new view starts with that tab
        // selected.
        startsynthesize(rc,synthesize,date,sales,price,img)
        synthesize?.setOnClickListener {
          startsynthesize(rc,synthesize,date,sales,price,img)
        }

        date?.setOnClickListener {
            startdata(rc,synthesize,date,sales,price,img)
        }

        sales?.setOnClickListener {
            startsales(rc,synthesize,date,sales,price,img)
        }

        price?.setOnClickListener {
            startprice(rc,synthesize,date,sales,price,img)
        }

    }

    /**
     * Highlights price and resets the others; the four start functions differ only in which label
     * gets the highlight colour.
     */
    private fun startprice(
        rc: RecyclerView?,
        synthesize: TextView?,
        date: TextView?,
        sales: TextView?,
        price: TextView?,
        img: ImageView?
    ) {
        synthesize?.setTextColor(Color.parseColor("#111111"))
        date?.setTextColor(Color.parseColor("#111111"))
        sales?.setTextColor(Color.parseColor("#111111"))
        price?.setTextColor(Color.parseColor("#55BDB4"))
    }

    private fun startsales(
        rc: RecyclerView?,
        synthesize: TextView?,
        date: TextView?,
        sales: TextView?,
        price: TextView?,
        img: ImageView?
    ) {
        synthesize?.setTextColor(Color.parseColor("#111111"))
        date?.setTextColor(Color.parseColor("#111111"))
        sales?.setTextColor(Color.parseColor("#55BDB4"))
        price?.setTextColor(Color.parseColor("#111111"))
    }

    private fun startdata(
        rc: RecyclerView?,
        synthesize: TextView?,
        date: TextView?,
        sales: TextView?,
        price: TextView?,
        img: ImageView?
    ) {
        synthesize?.setTextColor(Color.parseColor("#111111"))
        date?.setTextColor(Color.parseColor("#55BDB4"))
        sales?.setTextColor(Color.parseColor("#111111"))
        price?.setTextColor(Color.parseColor("#111111"))
    }

    private fun startsynthesize(
        rc: RecyclerView?,
        synthesize: TextView?,
        date: TextView?,
        sales: TextView?,
        price: TextView?,
        img: ImageView?
    ) {
        // Same pattern, with synthesize as the highlighted label.
        synthesize?.setTextColor(Color.parseColor("#55BDB4"))
        date?.setTextColor(Color.parseColor("#111111"))
        sales?.setTextColor(Color.parseColor("#111111"))
        price?.setTextColor(Color.parseColor("#111111"))

    }
}
