/*
 * Lists help contacts as tappable tiles and passes the tapped contact's phone number to a text
 * callback. When the supplied list is empty, two fixed fallback contacts are built on each bind
 * and shown instead, which is why getItemCount reports 2 in that case. Each tile stores its number
 * as its tag, and onClick forwards that string to the listener.
 */
package com.solrato.safe.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.lite.R;
import com.solrato.safe.archives.listener.TextCallback;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.BalioutBean;

public class HelpContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private TextCallback listener;
    private List<BalioutBean.HelpCallDial> dials;
    public HelpContactAdapter(Context context, TextCallback listener, List<BalioutBean.HelpCallDial> dial){
        this.context=context;
        this.listener=listener;
        this.dials=dial;
    }
    @Override
    public int getItemCount() {
        // An empty list still yields two rows for the built-in contacts, and a non-empty list
        // yields one row per entry.
        return dials.size()>0?dials.size():2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_baliout_contact,parent,false);
        ContactViewHolder holder=new ContactViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fallback entries are recreated on every bind and never kept, so dials stays empty and
        // the row count stays at the fixed 2.
        List<BalioutBean.HelpCallDial> callDials=new ArrayList<>();
        if(dials.size()==0) {
            BalioutBean.HelpCallDial callDial1=new BalioutBean.HelpCallDial();
            callDial1.setContactor("云帆客服");
            callDial1.setContactPhoneNumber("400-0000-000");
            BalioutBean.HelpCallDial callDial2=new BalioutBean.HelpCallDial();
            callDial2.setContactor("120救助");
            callDial2.setContactPhoneNumber("120");
            // Position 0 maps to the first fallback contact and position 1 to the second, both
            // drawn with the same background.
            callDials.add(0, callDial1);
            callDials.add(1, callDial2);
            if (position != callDials.size()) {
                ContactViewHolder contactHolder = (ContactViewHolder) holder;
                // The tag holds the number string that onClick casts back and passes on.
                contactHolder.contactLayout.setTag(callDials.get(position).getContactPhoneNumber());
                contactHolder.titleText.setText(callDials.get(position).getContactor());
                contactHolder.phoneText.setText(callDials.get(position).getContactPhoneNumber());
                contactHolder.contactLayout.setBackgroundResource(R.drawable.selector_half_button);
            }
        }else{
            if (position != dials.size()) {
                ContactViewHolder holder2=(ContactViewHolder) holder;
                holder2.contactLayout.setTag(dials.get(position).getContactPhoneNumber());
                holder2.titleText.setText(dials.get(position).getContactor());
                holder2.phoneText.setText(dials.get(position).getContactPhoneNumber());
                // The last two entries get the blue background and all earlier ones orange; e.g.
                // with 5 entries, positions 3 and 4 are blue and 0 to 2 are orange.
                if(position==dials.size()-1||position==dials.size()-2){
                    holder2.contactLayout.setBackgroundResource(R.drawable.blue_selector_half_button);
                }else{
                    holder2.contactLayout.setBackgroundResource(R.drawable.orange_selector_half_button);
                }

            }
        }
        ((ContactViewHolder)holder).contactLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.Contact_Lin){
            // The tag is the phone number set during bind.
            listener.onText((String) v.getTag());
        }
    }

    private class ContactViewHolder extends RecyclerView.ViewHolder {
        private TextView titleText,phoneText;
        private LinearLayout contactLayout;
        public ContactViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText=(TextView) itemView.findViewById(R.id.Contact_Title);
            phoneText=(TextView) itemView.findViewById(R.id.Contact_Phone);
            contactLayout=itemView.findViewById(R.id.Contact_Lin);
        }



    }
    @Override
    public int getItemViewType(int position){
        // Returns 1 only for the position equal to the list size, which with an empty list is
        // position 0; with a non-empty list every shown position gets 2. Both types inflate the
        // same layout.
        if(position==dials.size()){
            return 1;
        }else{
            return 2;
        }
    }
}
