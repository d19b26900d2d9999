/*
 * Shows theme previews in a RecyclerView, one card per asset path in the list. Binding marks the
 * card whose position matches the stored selected index, loads the preview from assets and sizes
 * the card from the screen. Taps are reported to the listener by position. The list is used as
 * given, so any change to it needs a matching notify call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import brileto.fullphotocallerscreen.photo.call.photocallerscreen.R;

import java.util.ArrayList;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    private OnThemeClickListener listener;
    private AppSettings settings;
    private ArrayList<String> themes;
    private Context context;

    public ThemeAdapter(Context context, ArrayList<String> themes, OnThemeClickListener listener) {
        this.context = context;
        this.themes = themes;
        this.listener = listener;
        settings = new AppSettings(context);
    }

    @Override
    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.card_theme, parent, false);
        return new ThemeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ThemeViewHolder holder, final int position) {

        // This is the same key as AppSettings.keySelectedTheme, so with nothing stored the default
        // 0 marks the first card active. The else branch hides the indicator because recycled
        // holders keep their old visibility.
        if (settings.getInt("SELECTED_THEME", 0) == position) {

            holder.activeIndicator.setVisibility(View.VISIBLE);

            ThemeHighlighter.highlight(context, holder.preview, 10);
        } else
            holder.activeIndicator.setVisibility(View.GONE);

        String previewThumb = themes.get(position);

        // Entries are taken as paths relative to the assets root.
        ImageLoader.with(context).load(Uri.parse("file:///android_asset/" + previewThumb)).into(holder.preview);

        // The card height is the screen height divided by 2.5, so 2000 px gives 800, and the
        // preview is half the screen wide at that height.
        holder.cardLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (ScreenSize.getHeight(context) / 2.5)));
        holder.preview.setLayoutParams(new RelativeLayout.LayoutParams(ScreenSize.getWidth(context) / 2, (int) (ScreenSize.getHeight(context) / 2.5)));

        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the position from bind time, captured through the final
                // parameter.
                listener.onThemeSelected(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    public interface OnThemeClickListener {
        void onThemeSelected(int position);
    }

    public class ThemeViewHolder extends RecyclerView.ViewHolder {
        private ImageView preview;
        private RelativeLayout cardLayout;
        private LinearLayout activeIndicator;

        public ThemeViewHolder(View itemView) {
            super(itemView);
            preview = itemView.findViewById(R.id.iv_theme);
            activeIndicator = itemView.findViewById(R.id.linear_active);
            cardLayout = itemView.findViewById(R.id.cv_main);
        }
    }
}
