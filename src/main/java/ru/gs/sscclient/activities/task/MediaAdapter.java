/*
 * MediaAdapter binds media items to grid cells that show a thumbnail, a type-prefixed name, and
 * badges for result, sticker, distance, match percentage, link numbering, main photo and
 * selection. The list passed to the constructor is also the ArrayAdapter's backing list, and
 * setItems refills it. A host interactor owns the selection state and receives taps. The
 * photo-links mode and the task are set after construction and change how later getView calls draw
 * the cells.
 */
package ru.gs.sscclient.activities.task;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.draralor.photoeditorviewlibrary.models.PhotoComparisonConfig;

import java.util.LinkedList;
import java.util.List;

import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.FileUtils;

/**
 * Adapter for the photos
 */

public class MediaAdapter extends ArrayAdapter<MediaItem> {
    public Context context;
    /**
     * The same list instance the super constructor gets, so changes here also change the adapter's
     * data.
     */
    public List<MediaItem> items;
    /**
     * The host that answers selection queries and receives image clicks.
     */
    private ParentGalleryInterActor mGalleryInterActor;
    private LayoutInflater vi;

    private EditableTask task;

    /**
     * When true, cells show 1-based numbers and links to their parent photos instead of a plain
     * used label.
     */
    private boolean enablePhotoLinks;
    /**
     * The match threshold from the account's comparison config; null means matching badges use the
     * theme's neutral color.
     */
    private Float allowablePercentage = null;



    /**
     * The threshold is read once here, so later config changes are not picked up by this adapter.
     */
    public MediaAdapter(FieldsManager view, List<MediaItem> items, ParentGalleryInterActor galleryInterActor) {
        super(view.getActivity(), 0, items);
        this.items = items;
        context = view.getActivity();
        vi = LayoutInflater.from(context);
        this.mGalleryInterActor = galleryInterActor;

        AppAccount acc = AppAccount.get();
        if(acc!=null){
            PhotoComparisonConfig config = acc.getPhotoComparisonConfig(context);
            if(config!=null){
                allowablePercentage = config.getAllowablePercentage();
            }
        }
    }

    public void enablePhotoLinks(boolean enablePhotoLinks) {
        this.enablePhotoLinks = enablePhotoLinks;
    }

    public boolean isPhotoLinksEnabled() {
        return enablePhotoLinks;
    }

    /**
     * Builds the view for a media item with its thumbnail, labels and icons.
     *
     * @param position
     * @param convertView
     * @param parent
     * @return the view which will be used as an item
     */

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MediaHolder holder = new MediaHolder();

        // A fresh view gets its child lookups stored in a holder on the view's tag; a recycled
        // view reuses that holder.
        if (convertView == null) {
            // Inflate the layout with new TextView and ImageView
            convertView = vi.inflate(R.layout.item_media, null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.text = (TextView) convertView.findViewById(R.id.file_name);
            holder.sticker = (TextView) convertView.findViewById(R.id.sticker);
            holder.imageSelectionLayout = convertView.findViewById(R.id.image_selection_layout);
            holder.mainPhotoIcon = (ImageView) convertView.findViewById(R.id.main_photo);
            holder.locationIcon = (ImageView) convertView.findViewById(R.id.location_icon);
            holder.isUsedAsForeshortening = (TextView) convertView.findViewById(R.id.used_label);
            holder.resultLabel = (TextView) convertView.findViewById(R.id.result_label);
            holder.sampleMatchingLabel = (TextView) convertView.findViewById(R.id.sample_matching_label);

            convertView.setTag(holder);
        } else {
            // Get and reuse the holder object if convertView is not null
            holder = (MediaHolder) convertView.getTag();
        }

        // The position indexes the shared items list.
        MediaItem item = items.get(position);

        holder.image.setImageBitmap(item.getThumbnail(context.getResources()));

        RelativeLayout.LayoutParams tvLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Every badge below is set on both branches, because recycled views keep the previous
        // item's state.
        if(item.isResult()) {
            holder.resultLabel.setVisibility(View.VISIBLE);

        } else{
            holder.resultLabel.setVisibility(View.GONE);
        }

        // Photos and NFC tag files keep an empty label; for example, an audio item named a.mp3
        // shows audio/a.mp3.
        String fileName = "";

        if (item.type == FileTypes.FILE) {

            if(!FileUtils.isNfcTagFile(item.name)){
                fileName = "file/" + item.name;
            }
        } else if (item.type == FileTypes.AUDIO) {
            fileName = "audio/" + item.name;
        }

        holder.text.setText(fileName);


        // Both -1 and 0 mean no sticker is attached.
        if (item.getStickerId() != -1 && item.getStickerId() != 0) {
            holder.sticker.setVisibility(View.VISIBLE);
            holder.sticker.setText(item.getStickerTitle());
        } else {
            holder.sticker.setVisibility(View.GONE);
        }


        if (item.getOriginDistanceToTask() == null) {
            //чтобы скрыть иконку расстояния:
            holder.locationIcon.setVisibility(View.GONE);
        } else {
            //чтобы сделать иконку видимой:
            holder.locationIcon.setVisibility(View.VISIBLE);

            // mutate keeps the tint from reaching other users of the same drawable resource.
            Drawable bitmapDrawable = ResourcesCompat.getDrawable(convertView.getContext().getResources(),
                    R.drawable.ic_location, convertView.getContext().getTheme()).mutate();

            //если расстояние до точки по которой была сделана фотка меньше настроек
            if (item.getOriginDistanceToTask() <= AppAccount.get().getCameraMaxDistanceToTheTaskMeters()) {
                //то выставляем зеленую иконку
                bitmapDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#2b8b27"), PorterDuff.Mode.MULTIPLY));
                // The limit is inclusive: a distance equal to the account's camera maximum still
                // gets the green icon.
                holder.locationIcon.setImageDrawable(bitmapDrawable);
            } else {
                bitmapDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#D14134"), PorterDuff.Mode.MULTIPLY));
                holder.locationIcon.setImageDrawable(bitmapDrawable);
            }
            holder.locationIcon.invalidate();
        }


        if(item.getSampleMatching()!= null){
            // The match is floored before it is compared and shown; for example, 79.9 becomes 79,
            // shows as 79%, and is red against a threshold of 80.
            double rounded = Math.floor(item.getSampleMatching());
            holder.sampleMatchingLabel.setVisibility(View.VISIBLE);

            Drawable bitmapDrawable = ResourcesCompat.getDrawable(convertView.getContext().getResources(),
                    R.drawable.green_corners_background, convertView.getContext().getTheme()).mutate();
            if(allowablePercentage == null){
                // With no threshold, the badge uses the theme's colorControlNormal.
                bitmapDrawable.setColorFilter(new PorterDuffColorFilter(ExtensionsKt.getColorControlNormal(context), PorterDuff.Mode.SRC));

            }else{
                // The comparison is strict, so a floored value equal to the threshold is green.
                if(rounded < allowablePercentage){
                    bitmapDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC));
                }
                else{
                    bitmapDrawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.positive_green), PorterDuff.Mode.SRC));
                }
            }
            holder.sampleMatchingLabel.setBackground(bitmapDrawable);
            // %% prints a literal percent sign after the rounded value.
            holder.sampleMatchingLabel.setText(String.format("%s%%", Math.round(rounded)));
        } else{
            holder.sampleMatchingLabel.setVisibility(View.GONE);
        }

        // For a used item in links mode, the label is its 1-based number, an optional parent link
        // and a check mark. Outside links mode it is the small used text.
        if(item.isUsedAsForeshortening()){
            holder.isUsedAsForeshortening.setVisibility(View.VISIBLE);
            if(isPhotoLinksEnabled()){
                holder.isUsedAsForeshortening.setTextSize(14);
                // indexOf gives the list index, and adding 1 makes it 1-based; for example, the
                // third item shows 3.
                String numberFileName =  String.valueOf(items.indexOf(item) +1);
                if(item.getParentIndex()!=null) {
                    holder.isUsedAsForeshortening.setText(makeNumberAboveStringForeshortening(numberFileName, item.getParentIndex().toString()));
                } else{
                    // A parent that cannot be found is shown as a question mark in the link.
                    if(item.isLostParent()){
                        holder.isUsedAsForeshortening.setText(makeNumberAboveStringForeshortening(numberFileName, "?"));
                    }else {
                        holder.isUsedAsForeshortening.setText( String.format("%s%s", numberFileName, " ✓"));
                    }
                }
            }else {
                holder.isUsedAsForeshortening.setTextSize(9);
                holder.isUsedAsForeshortening.setText(context.getString(R.string.used));

            }
        } else {
            // An unused item gets a label only in links mode, and the label has no check mark.
            if(isPhotoLinksEnabled()){
                holder.isUsedAsForeshortening.setTextSize(14);
                holder.isUsedAsForeshortening.setVisibility(View.VISIBLE);
                String numberFileName =  String.valueOf(items.indexOf(item) +1);

                if(item.getParentIndex()!=null) {

                    holder.isUsedAsForeshortening.setText(makeNumberAboveString(numberFileName, item.getParentIndex().toString()));
                }else{
                    if(item.isLostParent()){
                        holder.isUsedAsForeshortening.setText(makeNumberAboveString(numberFileName, "?"));
                    }
                    else{
                        holder.isUsedAsForeshortening.setText(numberFileName);
                    }
                }
            }
            else {
                holder.isUsedAsForeshortening.setVisibility(View.GONE);
            }
        }


        // The main-photo icon is matched by item name and is updated only once a task has been
        // set.
        if (task != null) {
            if (task.getNumMainPhoto() != null && task.getNumMainPhoto().equals(item.name)) {
                holder.mainPhotoIcon.setVisibility(View.VISIBLE);
            } else {
                holder.mainPhotoIcon.setVisibility(View.GONE);
            }
        }


        // Selection comes from the interactor and is not stored in the item.
        if (mGalleryInterActor.isItemChecked(position)) {
            holder.imageSelectionLayout.setVisibility(View.VISIBLE);
        } else {
            holder.imageSelectionLayout.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind so that they capture this cell's current position.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGalleryInterActor.onImageClicked(position);
            }
        });

        holder.image.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mGalleryInterActor.onImageLongClicked(position);
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            }
        });

        return convertView;
    }


    /**
     * Builds number➚parent, with the arrow and the parent raised and scaled to 0.75. The span
     * starts after the number and the one-character arrow; for example, 12 and 4 give 12➚4,
     * spanned from index 3 to 4.
     */
    private SpannableStringBuilder makeNumberAboveString(String str, String superStr){

        int startSpan = str.length() + 1;
        String newText = str + "➚" + superStr;

        SpannableStringBuilder cs = new SpannableStringBuilder(newText);

        cs.setSpan(new SuperscriptSpan(), startSpan, cs.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cs.setSpan(new RelativeSizeSpan(0.75f), str.length()+ 1,
                cs.length() , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return cs;
    }

    /**
     * Like makeNumberAboveString, with " ✓" added. The span ends one before the end, so only the
     * check mark stays full size; for example, 3 and ? give 3➚? ✓, spanned from index 2 to 5.
     */
    private SpannableStringBuilder makeNumberAboveStringForeshortening(String str, String superStr){

        int startSpan = str.length() + 1;
        String newText = str + "➚" + superStr + " ✓";

        SpannableStringBuilder cs = new SpannableStringBuilder(newText);

        cs.setSpan(new SuperscriptSpan(), startSpan, cs.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cs.setSpan(new RelativeSizeSpan(0.75f), str.length()+ 1,
                cs.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return cs;
    }

    /**
     * Clears the shared list and fills it with clones, so later edits to the caller's items do not
     * change this adapter; notifyDataSetChanged then redraws.
     */
    public void setItems(List<MediaItem> items) {
        this.items.clear();
        for (MediaItem item : items) {
            this.items.add(item.clone());
        }
        notifyDataSetChanged();
    }

    /**
     * Caches a cell's child views so that recycled cells skip findViewById.
     */
    class MediaHolder {
        ImageView image;
        TextView text;
        TextView sticker;
        TextView isUsedAsForeshortening;
        ImageView mainPhotoIcon;
        ImageView locationIcon;
        TextView resultLabel;
        TextView sampleMatchingLabel;
        View imageSelectionLayout;
    }

    /**
     * Implemented by the host: this adapter calls isItemChecked, onImageClicked and
     * onImageLongClicked.
     */
    public interface ParentGalleryInterActor {
        void onImageClicked(int position);

        void onChecked(int position, boolean isCheck);

        void onImageLongClicked(int position);

        boolean isItemChecked(int position);

        LinkedList<MediaItem> getCheckedItems();
    }


    /**
     * Needed for the main-photo icon; until it is set, getView leaves that icon alone.
     */
    public void setTask(EditableTask task) {
        this.task = task;
    }

    public EditableTask getTask() {
        return task;
    }
}
