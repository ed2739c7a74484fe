/*
 * Binds a fixed list of inbox notifications into RecyclerView rows, each showing subject, message,
 * formatted creation date, read state and an optional action button. The parent's context is
 * captured when the first view holder is created and is later used to resolve colors. Binding
 * therefore depends on creation having run first. Taps on an action button go back to the caller
 * through the constructor callback, together with the button itself. Expanding and collapsing long
 * messages is handled entirely inside each row.
 */
package com.solrirex.flikshop.ui.bottomNavigation.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.R
import com.solrirex.flikshop.data.model.inbox.InboxNotificationResponse
import com.solrirex.flikshop.databinding.ItemNotificationBinding
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Locale

class InboxNotificationAdapter(private val notifications: List<InboxNotificationResponse>,
  private val notificationActionClicked: (notification: InboxNotificationResponse, button:
    MaterialButton) -> Unit) :
      RecyclerView.Adapter<NotificationHolder>() {
  /**
   * Stays null until onCreateViewHolder first runs, so the context getter below throws
   * IllegalStateException if it is read before then.
   */
  private var _context: Context? = null

  private var expanded = false

  private val context: Context
    get() = _context ?:
        throw IllegalStateException("Cannot access context because it is null. Is the view visible?")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationHolder {
    if (_context == null) {
      _context = parent.context
    }
    val binding = ItemNotificationBinding.inflate(LayoutInflater.from(context), parent, false)
    return NotificationHolder(binding)
  }

  override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
    // Round-trips the item through Gson to get a typed copy of it
    val json = Gson().toJson(notifications[position])
    val type = object : TypeToken<InboxNotificationResponse>() {}.type
    val response = Gson().fromJson<InboxNotificationResponse>(json, type)
    with(holder.binding) {
      notificationTitle.text = response.subject
      txtNotificationText.text = response.message
      // Reset to two lines on every bind, because a recycled holder may still be expanded from the
      // item it showed before.
      txtNotificationText.maxLines = 2
      val viewTreeObserver = txtNotificationText.viewTreeObserver
      // Once laid out, show the expand toggle only when the message spans at least two lines
      viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          if (txtNotificationText.lineCount >= 2) {
            textStatus.visibility = View.VISIBLE
            textStatus.text = SHOW_MORE
          } else {
            textStatus.visibility = View.GONE
          }
          // Removed after the first pass, so the line count is checked once per bind instead of on
          // every later layout of the row.
          txtNotificationText.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
      })
      textStatus.setOnClickListener {
        // The toggle state is read from the label text, so the label and maxLines must always
        // change together.
        if (textStatus.text.toString() == SHOW_MORE) {
          txtNotificationText.maxLines = Int.MAX_VALUE
          textStatus.text = SHOW_LESS
        } else {
          txtNotificationText.maxLines = 2
          textStatus.text = SHOW_MORE
        }
      }

      // The pattern has no zone suffix, so the time is read in the device's default time zone.
      // parse throws ParseException when created does not match this format.
      val apiDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
      val date = apiDateFormat.parse(response.created)
      val convertDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
      // The output is a month abbreviation, a two-digit day and a four-digit year. A null date
      // leaves the date text empty.
      val formattedDate = if (date != null) convertDateFormat.format(date) else null
      dateNotification.text = formattedDate

      if (!response.read) {
        ivBell.setColorFilter(ContextCompat.getColor(context, R.color.orange))
      } else {
        ivBell.clearColorFilter()
      }

      val buttonNotificationReply = btnNotificationAction

      // The button is shown only when action is non-empty and not the None marker. Other rows hide
      // it, so a recycled row never keeps an earlier label or listener visible.
      if (response.action.isNotEmpty() && response.action != NONE_ACTION) {
        buttonNotificationReply.text = response.actionText
        buttonNotificationReply.visibility = View.VISIBLE
        buttonNotificationReply.setOnClickListener {
          // The callback receives the deserialized copy of the item and the button, so the caller
          // can change the button directly.
          notificationActionClicked(response, btnNotificationAction)
        }
      } else {
        buttonNotificationReply.visibility = View.GONE
      }
    }
  }

  override fun getItemCount() = notifications.size
}
