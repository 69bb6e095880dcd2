/*
 * Builds a fresh list of six premium features on each call, each with an icon, title and
 * description. An adapter that indexes this list by position, such as PremiumFacilityAdapter,
 * shows the features in this order.
 */
package com.alrenor.preminum;

import com.alrenor.R;

import java.util.ArrayList;

public class PremiumManager {

    public ArrayList<PremiumModel> getFacilityList() {
        ArrayList<PremiumModel> list = new ArrayList<>();
        list.add(new PremiumModel(R.drawable.membership_see_who_like, "See who likes you", "Now you can see everyone who likes you"));
        list.add(new PremiumModel(R.drawable.membership_unlimited_swipe, "Unlimited Profile Swipe", "Swipe profiles around the world as much as you want"));
        list.add(new PremiumModel(R.drawable.membership_daily_likes, "100 Daily profile likes", "Get 100 profile likes everyday"));
        list.add(new PremiumModel(R.drawable.membership_favorite_everyday, "5 Favorite Everyday", "Freedom to app up to 5 favorite profiles everyday"));
        list.add(new PremiumModel(R.drawable.membership_chat, "Chat with anyone", "Get access to send message to anyone"));
        list.add(new PremiumModel(R.drawable.membership_no_more_ads, "No More Ads", "Now use Flirt Time without any interruption"));
        return list;
    }
}
