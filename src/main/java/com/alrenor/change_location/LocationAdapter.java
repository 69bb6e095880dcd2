/*
 * Shows the activity's geocoded addresses as ListView rows, reading the very list the activity
 * fills, so a call to notifyDataSetChanged is all a refresh needs. Rows are recycled by keeping
 * each row's view binding in its tag.
 */
package com.alrenor.change_location;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.alrenor.databinding.LocationRowItemBinding;

import java.util.List;

/**
 * Rows of the place search in ChangeLocationActivity: the place name as heading and its full
 * address below. Taps are handled by the list's item click listener.
 */
public class LocationAdapter extends BaseAdapter {

    private final List<Address> addressList;
    private final LayoutInflater layoutInflater;

    public LocationAdapter(Context context, List<Address> addressList) {
        // The list is kept by reference, not copied, so getCount and getView always reflect the
        // current contents of the activity's addressList.
        this.addressList = addressList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id stays tied to one address only until the
        // list is refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LocationRowItemBinding binding;
        // A new row stores its binding in its tag, so a recycled convertView can reuse it without
        // looking up its views again.
        if (convertView == null) {
            binding = LocationRowItemBinding.inflate(layoutInflater, parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (LocationRowItemBinding) convertView.getTag();
        }
        Address address = addressList.get(position);
        String label = ChangeLocationActivity.getLocationLabel(address);
        // The geocoder may leave out the feature name or the address line; the label stands in.
        binding.locationHeading.setText(address.getFeatureName() != null ? address.getFeatureName() : label);
        binding.locationDetails.setText(address.getMaxAddressLineIndex() >= 0 && address.getAddressLine(0) != null ? address.getAddressLine(0) : label);
        return binding.getRoot();
    }
}
