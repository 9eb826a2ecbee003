/*
 * Bounded back stack of screens that stores each fragment's argument Bundle rather than the
 * fragment itself. push appends the args at the tail. pop removes the tail entry, creates a new
 * fragment of the class matching the ScreenType stored under "fragment_type", and gives it the
 * same Bundle. The deque holds at most 40 entries, and the first entry pushed is kept at the head
 * through every trim.
 */
package com.seltetor.cheetahdirectoryandroidlib.activity.support;

import com.seltetor.cheetahdirectoryandroidlib.fragment.ContactFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ContactsListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.FavoritesFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.GroupHomeFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.GroupListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.GroupPrivacyFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.ProfileFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.TitledTextFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.WebFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.base3.ScreenType;
import com.seltetor.cheetahdirectoryandroidlib.fragment.callback.FragmentCallbacks;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.CalendarFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.CheckInMapFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.CheckInMaplessFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.FeedListingFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.QrCodeMembershipFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.SelfCheckinAdminFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.SelfCheckinAdminScanFragment;
import com.seltetor.cheetahdirectoryandroidlib.fragment.checkin.SelfCheckinFragment;

import java.util.Deque;
import java.util.LinkedList;

public class FragmentHistory {
    /**
     * push trims the deque back to this size whenever it grows past it.
     */
    private int maxSize = 40;
   /**
    * Package-private: the head is the oldest entry and the tail the newest.
    */
   Deque<FragmentEntry> entries;

    public FragmentHistory() {
        this.entries = new LinkedList<>();
    }

   public void push(FragmentCallbacks entry) {
       FragmentEntry en = new FragmentEntry(entry.getFragmentArgs());
       entries.addLast(en);
       // keep the oldest entry, drop the one after it
       if (entries.size() > maxSize) {
           // Example: with entries A, B, C and so on, the 41st push removes A and B and then puts
           // A back. The result is A, C and so on, 40 in all, so only the second-oldest entry is
           // dropped.
           en = entries.removeFirst();
           entries.removeFirst();
           entries.addFirst(en);
       }
   }

   public int size() {
        return entries.size();
   }

   /**
    * Returns null on an empty history. The args of every pushed entry must hold a ScreenType under
    * "fragment_type": a null value makes the enum switch throw NullPointerException, and a value
    * of another type fails the cast.
    */
   public FragmentCallbacks pop() {
        if (entries.isEmpty()) {
            return null;
        }
       FragmentEntry entry = entries.removeLast();
       ScreenType type = (ScreenType) entry.args.getSerializable("fragment_type");

       FragmentCallbacks fragment;
       switch (type) {
           case Planet:
               fragment = new TitledTextFragment();
               break;
           case Contact:
               fragment = new ContactFragment();
               break;
           case ContactListing:
               fragment = new ContactsListingFragment();
               break;
           case Favorites:
               fragment = new FavoritesFragment();
               break;
           case GroupHome:
               fragment = new GroupHomeFragment();
               break;
           case GroupListing:
               fragment = new GroupListingFragment();
               break;
           case ProfilePrivate:
               fragment = new GroupPrivacyFragment();
               break;
           case Feed:
               fragment = new FeedListingFragment();
               break;
           case Profile:
               fragment = new ProfileFragment();
               break;
           case Calendar:
               fragment = new CalendarFragment();
               break;
           case WebFragment:
               fragment = new WebFragment();
               break;
           case SelfCheckin:
               fragment = new SelfCheckinFragment();
               break;
           case SelfAdminCheckin:
               fragment = new SelfCheckinAdminFragment();
               break;
           case SelfAdminScan:
               fragment = new SelfCheckinAdminScanFragment();
               break;
           case QRCodeMembershipCard:
               fragment = new QrCodeMembershipFragment();
               break;
           case CheckInMap:
               fragment = new CheckInMapFragment();
               break;
           case CheckInMapless:
               fragment = new CheckInMaplessFragment();
               break;
           // Types not listed here still lose their entry, because it was removed above before
           // this null return.
           default:
               return null;
       }
       // The new instance gets the same Bundle object that was stored, so the screen is rebuilt
       // from the args it had when pushed.
       fragment.setArgs(entry.args);
       return fragment;
   }

}
