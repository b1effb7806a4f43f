/*
 * Shows a list of MoreAppsModal items as RecyclerView rows, each with a name and an image loaded
 * by Glide, and passes row taps to a MoreAppClick callback. The adapter keeps the list it was
 * given and reads it by position both when binding and when a row is tapped, so the list contents
 * must match what the RecyclerView was last notified of.
 */
package editor.jwry.myphotos.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jwry.myphotos.R;

import editor.jwry.myphotos.Interface.MoreAppClick;
import editor.jwry.myphotos.Modal.MoreAppsModal;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MyViewHolder> {

    private ArrayList<MoreAppsModal> appsModals;
    private Context context;
    private MoreAppClick moreAppClick;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With attachToRoot set to false the RecyclerView attaches the row itself, and passing the
        // parent still applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_apps, viewGroup, false);
        return new MyViewHolder(view);

    }

    public MoreAppsAdapter(Context context, ArrayList<MoreAppsModal> appsModals, MoreAppClick moreAppClick) {
        this.context = context;
        this.appsModals = appsModals;
        this.moreAppClick = moreAppClick;

    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        MoreAppsModal item_more = appsModals.get(position);
        // Null fields are cleared, so a recycled row shows nothing of what was bound to it earlier.
        if (item_more.getName() != null) {
            holder.txt_more_apps_item.setText(item_more.getName());
        } else {
            holder.txt_more_apps_item.setText(null);
        }

        if (item_more.getImage() != null) {

            // The image field is used as an object path: it goes between a fixed storage prefix
            // and an "?alt=media" suffix to form the download URL.
            Glide.with(context)
                    .load("https://firebasestorage.googleapis.com/v0/b/YOUR_FIREBASE_BUCKET/o/" + item_more.getImage() + "?alt=media")
                    .into(holder.img_more_apps_item);
        } else {
            // Clearing this view's pending Glide request stops an earlier load for the recycled
            // row from filling the image after it has been blanked.
            Glide.clear(holder.img_more_apps_item);
            holder.img_more_apps_item.setImageDrawable(null);
        }

    }

    @Override
    public int getItemCount() {
        return appsModals.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_more_apps_item;
        private TextView txt_more_apps_item;
        private RelativeLayout rl_more_apps_click;

        public MyViewHolder(View view) {
            super(view);
            img_more_apps_item = view.findViewById(R.id.img_more_apps_item);
            txt_more_apps_item = view.findViewById(R.id.txt_more_apps_item);
            rl_more_apps_click = view.findViewById(R.id.rl_more_apps_click);
            // Each holder sets its listener once and looks up the item when the row is tapped, so
            // the callback gets the row's current item and not the one first bound to it.
            rl_more_apps_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    moreAppClick.clickMoreApp(appsModals.get(getAdapterPosition()));

                }
            });
        }
    }
}
