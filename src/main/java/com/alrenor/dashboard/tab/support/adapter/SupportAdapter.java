/*
 * Shows the support chat as RecyclerView rows built from a list of SupportMessageData. Every row
 * is inflated from one layout that holds a date header, a sent bubble and a received bubble, and
 * onBindViewHolder makes only the matching part visible. Date rows show createdAt as a header.
 * Other rows pick a side from getIsReply, and show text or an image by getMsgType. An image is
 * loaded with Glide from imgUrl followed by the message text, and tapping it opens
 * LargeImageActivity with that same address. notifyMyAdapter swaps in a new list but does not call
 * a notify method, so the rows on screen change only when such a call follows.
 */
package com.alrenor.dashboard.tab.support.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alrenor.R;
import com.alrenor.base.BaseActivity;
import com.alrenor.common.LargeImageActivity;
import com.alrenor.dashboard.tab.support.model.SupportMessageData;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.ViewHolder> {
    /**
     * Held by reference, so entries the caller adds to this same list appear after the next notify
     * call.
     */
    private ArrayList<SupportMessageData> messageLists;
    private Context context;
    /**
     * Prefix joined to getMsg() for image rows; with imgUrl ending in a folder and msg holding a
     * file name, the loaded address is the two strings joined with nothing between them.
     */
    private String imgUrl;

    public SupportAdapter(Context context, ArrayList<SupportMessageData> messageLists, String imgUrl) {
        this.context = context;
        this.imgUrl = imgUrl;
        this.messageLists = messageLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_chat_deatil, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The call-type strip is hidden on every bind and no branch here shows it.
        holder.llCallType.setVisibility(View.GONE);
        // Holders are recycled between row kinds, so each branch sets the visibility of the
        // header, send and receive sections again.
        if (messageLists.get(position).isDateSection()) {
            holder.sendLayout.setVisibility(View.GONE);
            holder.receiveLayout.setVisibility(View.GONE);
            holder.linearLayoutMessageSection.setVisibility(View.VISIBLE);
            /*
             * show the date section header
             * */
            holder.textViewMessageSection.setText(messageLists.get(position).getCreatedAt());

        } else {

            /*
             * Here we are checking the message is sent or receive
             * */
            holder.linearLayoutMessageSection.setVisibility(View.GONE);
            // If getIsReply or getMsgType returns null, the exception is caught and printed, and
            // the row keeps the visibilities set before the failure.
            try {

                // "0" renders in the send layout and "1" in the receive layout. Any other value
                // sets neither, so both keep the state of the row this holder last showed.
                if (messageLists.get(position).getIsReply().equals("0")) {
                    holder.sendLayout.setVisibility(View.VISIBLE);
                    holder.receiveLayout.setVisibility(View.GONE);


                    // The check ignores case, so "1", "text" and "TEXT" show text. Any other type,
                    // such as "2", is treated as an image whose file name is in msg.
                    if (messageLists.get(position).getMsgType().equalsIgnoreCase("1") ||
                            messageLists.get(position).getMsgType().equalsIgnoreCase("text")) {
                        holder.tvSendMsg.setVisibility(View.VISIBLE);
                        holder.imageViewSend.setVisibility(View.GONE);
                        holder.tvSendMsg.setText(messageLists.get(position).getMsg());
                    } else {


                        // The spinner is the placeholder while the image loads: a 5 px stroke, 30
                        // px radius, tinted colorPrimary. start() is needed, or it is drawn
                        // without moving.
                        CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(context);
                        circularProgressDrawable.setStrokeWidth(5f);
                        circularProgressDrawable.setCenterRadius(30f);
                        circularProgressDrawable.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                        circularProgressDrawable.start();

                        RequestOptions options = new RequestOptions()
                                .placeholder(circularProgressDrawable)
                                .error(R.drawable.defualt_img);

                        holder.tvSendMsg.setVisibility(View.GONE);
                        holder.imageViewSend.setVisibility(View.VISIBLE);

                        // setDefaultRequestOptions puts the spinner and the error image on the
                        // request manager returned for this context before the load starts.
                        Glide.with(context).setDefaultRequestOptions(options).load(imgUrl + messageLists.get(position).getMsg())
                                .into(holder.imageViewSend);
                    }
                    // createdAt is formatted for the chat by BaseActivity.getTimeForChatMessage;
                    // the sent tick view is never changed here.
                    holder.tvSendTime.setText(BaseActivity.getTimeForChatMessage(messageLists.get(position).getCreatedAt()));

                } else if (messageLists.get(position).getIsReply().equals("1")) {
                    holder.sendLayout.setVisibility(View.GONE);
                    holder.receiveLayout.setVisibility(View.VISIBLE);

                    if (messageLists.get(position).getMsgType().equalsIgnoreCase("1") ||
                            messageLists.get(position).getMsgType().equalsIgnoreCase("text")) {
                        holder.tvReceiveMsg.setVisibility(View.VISIBLE);
                        holder.imageViewReceive.setVisibility(View.GONE);
                        holder.tvReceiveMsg.setText(messageLists.get(position).getMsg());
                    } else {
                        holder.tvReceiveMsg.setVisibility(View.GONE);
                        holder.imageViewReceive.setVisibility(View.VISIBLE);
                        // The receive side uses a fixed dc_image placeholder instead of the
                        // animated spinner.
                        Glide.with(context).load(imgUrl + messageLists.get(position).getMsg())
                                .placeholder(R.drawable.dc_image)
                                .error(R.drawable.defualt_img)
                                .into(holder.imageViewReceive);
                    }
                    holder.tvReceiveTime.setText(BaseActivity.getTimeForChatMessage(messageLists.get(position).getCreatedAt()));
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // Listeners are attached on every bind, text rows included. At click time they read
        // messageLists at the position captured when this row was bound.
        holder.imageViewReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LargeImageActivity.class).putExtra("image", imgUrl + messageLists.get(position).getMsg()));
            }
        });

        holder.imageViewSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, LargeImageActivity.class).putExtra("image", imgUrl + messageLists.get(position).getMsg()));
            }
        });

    }


    @Override
    public int getItemCount() {
        // Reports the size of whatever list is currently held, including one set through
        // notifyMyAdapter.
        return messageLists.size();
    }


    /**
     * Replaces only the reference; the RecyclerView redraws when the caller follows this with a
     * notify call.
     */
    public void notifyMyAdapter(ArrayList<SupportMessageData> messageLists) {
        this.messageLists = messageLists;
    }

    /**
     * Fields are package-private because the binding class assigns them directly by name, and
     * their types must match that class's lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        // HEADER : DATE SECTION
        @BindView(R.id.textViewMessageSection)
        TextView textViewMessageSection;
        @BindView(R.id.linearLayoutMessageSection)
        LinearLayout linearLayoutMessageSection;

        //// SEND
        @BindView(R.id.tvSendMsg)
        TextView tvSendMsg;
        @BindView(R.id.imageViewSend)
        RoundedImageView imageViewSend;
        @BindView(R.id.tvSendTime)
        TextView tvSendTime;
        @BindView(R.id.imgSendTick)
        ImageView imgSendTick;
        @BindView(R.id.sendLayout)
        LinearLayout sendLayout;

        // RECEIVE
        @BindView(R.id.tvReceiveMsg)
        TextView tvReceiveMsg;
        @BindView(R.id.imageViewReceive)
        RoundedImageView imageViewReceive;
        @BindView(R.id.tvReceiveTime)
        TextView tvReceiveTime;
        @BindView(R.id.receiveLayout)
        LinearLayout receiveLayout;
        @BindView(R.id.llCallType)
        LinearLayout llCallType;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. The returned Unbinder is not kept, so the
            // fields stay bound for the life of the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
