/*
 * A typed list of attendee entries: it subclasses ArrayList and adds no members.
 */
package com.solrirex.flikshop.data.model.teamEvent

class AttendeeList : ArrayList<AttendeeListItem>()
