/*
 * Shows a list of Server entries as rows with a flag image and country name; some rows also host a
 * medium native ad. getItemViewType picks the row kind. onCreateViewHolder inflates the matching
 * layout into a holder that caches its child views. onBindViewHolder fills the holder and sends
 * taps to the shared ServerClickCallback, and setServerList replaces the list contents in place.
 */
package com.melbelix.fastvpnproxy.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melbelix.fastvpnproxy.R;
import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.model.Server;

import java.util.List;

public class ServerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;
    /**
     * Held by reference, not copied, so setServerList empties and refills the caller's own list
     * object.
     */
    private final List<Server> servers;
    private final ServerClickCallback callback;
    /**
     * View-type codes returned by getItemViewType and read back by onCreateViewHolder to choose
     * the layout.
     */
    private final int VIEW_ITEM = 0;
    private final int VIEW_AD = 1;

    @Override
    public int getItemViewType(int position) {
        Server object = servers.get(position);
        // A null entry always gets the plain row type.
        if (object != null) {
            // every NATIVE_AD_INDEX-th position shows a native ad alongside the server
            for (int i = ManagerAds.NATIVE_AD_INDEX; i < servers.size(); i += ManagerAds.NATIVE_AD_INDEX) {
                // With a NATIVE_AD_INDEX of 4 and ten servers, i takes 4 and 8, so positions 4 and
                // 8 are ad rows and position 0 never is.
                if (position == i) {
                    return VIEW_AD;
                }
            }
        }
        return VIEW_ITEM;
    }

    public ServerAdapter(@NonNull Activity activity, List<Server> servers, ServerClickCallback callback) {
        this.activity = activity;
        this.servers = servers;
        this.callback = callback;
    }

    public void setServerList(List<Server> serverList) {
        servers.clear();
        servers.addAll(serverList);
        // Rebinds every row and recomputes its view type, since which positions are ad rows
        // depends on the list size.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_AD) {
            View viewAD = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_list_item_native, parent, false);
            viewHolder = new AdViewHolder(viewAD, callback);
        } else {
            View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_list_item, parent, false);
            viewHolder = new OriginalViewHolder(viewItem, callback);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad rows still show their server, so no list entry is hidden; the ad is added inside that
        // same row.
        final Server server = servers.get(position);

        if (holder instanceof AdViewHolder) {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Requested again on every bind, including when a recycled ad holder is reused at
            // another position.
            ManagerAds.MediumNativeAds(activity, adViewHolder.frameBanner);
            // The default flag icon shows while loading and also replaces a failed load.
            Glide.with(activity).load(server.iconFlag).error(R.drawable.ic_flag_icon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_flag_icon).into(adViewHolder.serverFlagImage);
            adViewHolder.countryView.setText(server.countryName);
            // Set on every bind because holders are recycled; the lambda captures this position's
            // server.
            adViewHolder.btnServer.setOnClickListener(view -> callback.onItemClick(server));
        } else {
            OriginalViewHolder itemViewHolder = (OriginalViewHolder) holder;
            Glide.with(activity).load(server.iconFlag).error(R.drawable.ic_flag_icon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_flag_icon).into(itemViewHolder.serverFlagImage);
            itemViewHolder.countryView.setText(server.countryName);
            itemViewHolder.btnServer.setOnClickListener(view -> callback.onItemClick(server));
        }
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so an id points to a different server whenever the list changes.
        return position;
    }

    /**
     * Looks up the plain row's child views once, when the row is inflated, so binding needs no
     * repeated findViewById calls.
     */
    public static class OriginalViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;
        public ImageView serverFlagImage;
        public TextView countryView;
        public LinearLayout btnServer;
        public ServerClickCallback callback;

        public OriginalViewHolder(@NonNull View rootView, @NonNull ServerClickCallback callback) {
            super(rootView);
            this.rootView = rootView;
            serverFlagImage = rootView.findViewById(R.id.server_flag_image);
            countryView = rootView.findViewById(R.id.tv_country_name);
            btnServer = rootView.findViewById(R.id.btn_server);
            this.callback = callback;
        }

    }

    /**
     * Holds the same views as the plain row plus the container that receives the native ad.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public ImageView serverFlagImage;
        public TextView countryView;
        public LinearLayout btnServer;
        public ServerClickCallback callback;
        RelativeLayout frameBanner;
        CardView nativeAdCard;

        public AdViewHolder(@NonNull View rootView, @NonNull ServerClickCallback callback) {
            super(rootView);
            this.rootView = rootView;
            serverFlagImage = rootView.findViewById(R.id.server_flag_image);
            countryView = rootView.findViewById(R.id.tv_country_name);
            btnServer = rootView.findViewById(R.id.btn_server);
            this.callback = callback;
            nativeAdCard = rootView.findViewById(R.id.cardNative);
            frameBanner = rootView.findViewById(R.id.fl_adplaceholder);


        }

    }
}
