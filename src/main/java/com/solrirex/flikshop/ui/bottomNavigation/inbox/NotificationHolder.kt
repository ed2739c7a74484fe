package com.solrirex.flikshop.ui.bottomNavigation.inbox

import androidx.recyclerview.widget.RecyclerView
import com.solrirex.flikshop.databinding.ItemNotificationBinding

/**
 * Row of InboxNotificationAdapter; the adapter binds the notification through binding.
 */
class NotificationHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)
