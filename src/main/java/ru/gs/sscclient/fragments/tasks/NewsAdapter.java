/*
 * Binds a list of task cards to rows inflated from task_item, keeping every added card in
 * originalElements and the rows on screen in elements, which filterData rebuilds by a
 * case-insensitive title match. getView reuses rows through ViewHolder and calls fill to set
 * texts, badges, colours and the favourite button, then fillImages to load the main photo and
 * queue the three icon loads. A single three-thread executor is shared by every row for icon work
 * and for favourite requests to TasksRepository. Those requests post their result back to the UI
 * thread. Status colours come from a StatusList loaded from the database once, in the constructor.
 */
package ru.gs.sscclient.fragments.tasks;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.draralor.photoeditorviewlibrary.models.PhotoComparisonConfig;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.gs.layerobjectslib.domain.NetworkUtils;
import ru.gs.rest.server.SscRestServer;
import ru.gs.rest.tools.UrlConcat;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.data.models.RowMission;
import ru.gs.sscclient.arch.data.tasks.TasksRepository;
import ru.gs.sscclient.charts.ColorSource;
import ru.gs.sscclient.jext.multi.Status;
import ru.gs.sscclient.jext.multi.StatusList;
import ru.gs.sscclient.jext.multi.lazy.ShortNewsExt;
import ru.gs.sscclient.mngrs.AppResources;
import ru.gs.sscclient.mngrs.task.TaskCard;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;
import ru.gs.sscclient.widget.CheckableImageButton;
import ru.gs.sscclinet.shared.result.Result;

public class NewsAdapter extends BaseAdapter {

    int statusId;
    long t1;
    long t2;
    long t3;
    long t4;

    /**
     * Fixed pool of three threads shared by all rows: each bind queues three icon tasks and each
     * favourite click queues one more, and work beyond three running tasks waits in the pool's
     * queue.
     */
    ExecutorService executor = Executors.newFixedThreadPool(3);

    /**
     * Rows currently shown; getCount, getItem and getView all index this list, so positions are
     * positions after filtering.
     */
    protected List<TaskCard> elements = new ArrayList<>();
    /**
     * Every card passed to add, in arrival order and duplicates included; getOriginalElements
     * hands out this same list, so a caller that changes it changes the source of the next
     * filterData.
     */
    private final List<TaskCard> originalElements = new ArrayList<>();
    private final SharedPreferences preferences = MyApp.getGeneralPreference();

    protected TasksRepository tasksRepository;
    protected NetworkUtils networkUtils;
    Context context;
    /**
     * Stays null when the account has no photo comparison config, and fill then paints the match
     * label in the neutral control colour instead of red or green.
     */
    private Float allowablePercentage = null;
    List<Integer> editPackagesNewsIds = new ArrayList<>(); // список идентификаторов новостей с пакетами редактирования.

    /**
     * The status list is filled from the database and the allowable percentage read here, on the
     * calling thread and only once, so later changes are seen only by a new adapter.
     */
    public NewsAdapter(Context context, AppAccount appAccount, NetworkUtils networkUtils, TasksRepository tasksRepository) {
        this.context = context;
        this.tasksRepository = tasksRepository;
        this.networkUtils = networkUtils;

        statusList = new StatusList(appAccount);
        statusList.fillFromDb();
        PhotoComparisonConfig photoComparisonConfig = appAccount.getPhotoComparisonConfig(context);
        if (photoComparisonConfig != null) {
            allowablePercentage = photoComparisonConfig.getAllowablePercentage();
        }
    }

    /**
     * Appends to the full list and re-runs the current filter, so new cards appear only if their
     * title matches it; with filter "pump", a card titled "Water Pump" is shown at once.
     */
    public void add(List<TaskCard> taskCards) {
        originalElements.addAll(taskCards);

        filterData(filterQuery);
    }

    /**
     * Only stores the text: the shown rows stay as they are until filterData or add runs.
     */
    public void setFilterQuery(String query) {
        filterQuery = query;
    }

    String filterQuery = "";

    public String getFilterQuery() {
        return filterQuery;
    }

    /**
     * An empty query shows every card; otherwise a card stays when its lowercased title contains
     * the lowercased query, so "Road" keeps "Broad street repair". A null query, or a card with a
     * null title while filtering, throws NullPointerException.
     */
    public void filterData(String query) {
        // The raw text is kept before lowercasing, so getFilterQuery returns what was typed.
        filterQuery = query;

        query = query.toLowerCase();

        elements.clear();
        if (query.isEmpty()) {
            elements.addAll(originalElements);
        } else {
            for (TaskCard item : originalElements) {
                if (item.shortNewsExt.getTitle().toLowerCase().contains(query)) {
                    elements.add(item);
                }
            }
        }
        // Called after the rebuild so the list view redraws from the new elements.
        notifyDataSetChanged();
    }

    ColorSource colorSource = new ColorSource();

    /**
     * Keeps the caller's list object itself, not a copy.
     */
    public void setEditPackagesIds(List<Integer> editPackagesNewsIds) {
        this.editPackagesNewsIds = editPackagesNewsIds;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A recycled row normally carries its ViewHolder as tag; a row without one gets a fresh
        // holder so the binding below never meets a null.
        View view = convertView;
        ViewHolder viewHolder;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.task_item, parent, false);
            viewHolder = new ViewHolder(context);
            viewHolder.findViews(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
            if (viewHolder == null) {
                viewHolder = new ViewHolder(context);
                viewHolder.findViews(view);
                view.setTag(viewHolder);
            }
        }
        TaskCard elm = elements.get(i);
        // Both steps run on every bind, overwriting whatever the recycled row showed for its
        // previous card.
        viewHolder.fill(elm);
        viewHolder.fillImages(elm);
        return view;
    }

    @Override
    public int getCount() {
        return elements.size();
    }

    public int getOriginalCount() {
        return originalElements.size();
    }

    @Override
    public TaskCard getItem(int i) {
        return elements.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell cards apart.
        return 0;
    }

    /**
     * Indexes the unfiltered list, so shown positions from getView or getItem do not apply here.
     */
    public TaskCard getOriginalItem(int index) {
        return originalElements.get(index);
    }

    public List<TaskCard> getOriginalElements() {
        return originalElements;
    }

    /**
     * Removes from the shown list only and does not notify; the card stays in originalElements and
     * returns on the next filterData or add.
     */
    public void deleteItem(TaskCard taskCard) {
        elements.remove(taskCard);
    }

    /**
     * Linear scan returning the first status with this id; null when the list is missing, empty or
     * has no match, and fill then derives the colour from the status name and id instead.
     */
    public Status getStatus(int assignedStatusId) {
        if (statusList != null) {
            if (statusList.getItems() != null && !statusList.getItems().isEmpty()) {
                for (Status status : statusList.getItems()) {
                    if (status.getStatusId() == assignedStatusId) {
                        return status;
                    }
                }
            }
        }
        return null;
    }

    StatusList statusList;

    /**
     * Inner class, so each holder uses the adapter's executor, repository, network check and
     * status list.
     */
    public class ViewHolder {

        public ImageView mainPhotoView;
        public ImageView havePoint;
        public ImageView archived;
        public ImageView departmentLogoView;
        public ImageView categoryLogoView;
        public ImageView newsTypeLogoView;
        public TextView newsId;
        public TextView sampleMatchingLabel;          // надпись с % соответствия фото
        public TextView titleView;
        public TextView textView;
        public TextView newsDateView;
        public View unreadIcon;
        public View assigned_panel;
        public TextView distance;
        public LinearLayout layoutForColor;
        public TextView assigned_org;
        public TextView assigned_user;
        public TextView assigned_status;
        public TextView update_exist;
        public TextView time_expired;
        public CheckableImageButton favoriteStateButton;
        // Set once this row has handed mainPhotoView to Picasso, whose load may still be pending.
        boolean mainPhotoFromPicasso;

        AppAccount account = AppAccount.get();

        /**
         * Server photos are cached in memory and on disk; draft photos are local files, so
         * draftPhotoOptions caches them in memory only.
         */
        DisplayImageOptions options, draftPhotoOptions;

        DistanceManager distanceManager = new DistanceManager();
        Context context;

        public ViewHolder(Context context) {
            this.context = context;
            // Camera icon drawn into a 170 by 170 bitmap once per holder and reused for every card
            // without a main photo.
            noPhoto = AppResources.placeDrawableInBitmap(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_camera, context.getTheme()), 170, 170);

            options = new DisplayImageOptions.Builder()
                    .showImageOnFail((Drawable) null)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .build();
            draftPhotoOptions = new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .cacheInMemory(true)
                    .cacheOnDisc(false)
                    .build();
        }

        /**
         * Without an account nothing is reset, so the row keeps the images of the card it showed
         * before.
         */
        public void fillImages(TaskCard taskCard) {
            if (AppAccount.get() == null) {
                return;
            }

            final ShortNewsExt item = taskCard.shortNewsExt;

            String serverUrl = AppAccount.get().getServerUrl();

            // Cancels this view's pending Picasso load so a late image for the earlier card cannot
            // land on the card being bound now.
            if (mainPhotoFromPicasso) {
                Picasso.get().cancelRequest(mainPhotoView);
                mainPhotoFromPicasso = false;
            }

            if (taskCard.shortNewsExt.getNumMainPhoto() != null) {
                // Clears the earlier card's photo so it does not show while the new one loads.
                mainPhotoView.setImageBitmap(null);
                try {
                    // The false second argument tells Universal Image Loader not to measure the
                    // view's current size.
                    ImageViewAware imageViewAware = new ImageViewAware(mainPhotoView, false);
                    // Drafts not yet on the server load their photo from the app's external
                    // my_files folder, named by numMainPhoto.
                    if (item.rowMission != null && item.rowMission.equals(RowMission.CREATE)) {
                        URL urlImage = new URL("file://" + (new File(MyApp.getAppContext().getExternalFilesDir("/my_files/"), taskCard.shortNewsExt.getNumMainPhoto())).getAbsolutePath());
                        if (urlImage.toString() != null && urlImage.toString().contains("my_files/")) {
                            ImageLoader.getInstance().displayImage(urlImage.toString(), imageViewAware, draftPhotoOptions);
                        }
                    } else {
                        // Server photos are fetched by news id, with the update time in
                        // milliseconds as a query value, so a changed photo gets a new URL; news
                        // 42 with time 123456 gives ".../download/newsPhoto/42?_=123456".
                        URL url = new URL(UrlConcat.urlConcatPath(serverUrl, "/download/newsPhoto/" + taskCard.shortNewsExt.getNewsId()));
                        String urlString = String.format("%s%s",
                                url,
                                "?_=" + taskCard.shortNewsExt.getUpdateDate().getTime());
                        Picasso.get().load(Uri.parse(urlString)).into(mainPhotoView);
                        mainPhotoFromPicasso = true;
                    }
                } catch (MalformedURLException exception) {
                    if (item.errorText == null) {
                        item.errorText = "";
                    }
                    item.errorText += context.getString(R.string.error_during_downloading_main_photo) + exception;
                    exception.printStackTrace();
                }
            } else {
                mainPhotoView.setImageBitmap(noPhoto);
            }

            // Each logo is blanked before its load is queued, so a recycled row does not show the
            // previous card's logo while the task waits for a pool thread.
            departmentLogoView.setImageBitmap(null);
            GetImageIconRunnable departmentLogoGetIconRunnable = new GetImageIconRunnable(
                    departmentLogoView,
                    item.getDepartmentId(),
                    "department");
            executor.execute(departmentLogoGetIconRunnable);

            categoryLogoView.setImageBitmap(null);
            GetImageIconRunnable categoryIconRunnable = new GetImageIconRunnable(
                    categoryLogoView,
                    item.getCategoryId(),
                    "category");
            executor.execute(categoryIconRunnable);

            newsTypeLogoView.setImageBitmap(null);
            GetImageIconRunnable newsTypeIconRunnable = new GetImageIconRunnable(
                    newsTypeLogoView,
                    item.getNewsTypeId(),
                    "newsType");
            executor.execute(newsTypeIconRunnable);
        }

        /**
         * Must run once per inflated row before fill or fillImages, which use these fields without
         * null checks.
         */
        void findViews(View view) {
            mainPhotoView = (ImageView) view.findViewById(R.id.image);
            havePoint = (ImageView) view.findViewById(R.id.have_point);
            archived = (ImageView) view.findViewById(R.id.archived);
            departmentLogoView = (ImageView) view.findViewById(R.id.department);
            categoryLogoView = (ImageView) view.findViewById(R.id.category);
            newsTypeLogoView = (ImageView) view.findViewById(R.id.news_type);
            newsId = (TextView) view.findViewById(R.id.news_id);
            titleView = (TextView) view.findViewById(R.id.title);
            textView = (TextView) view.findViewById(R.id.file_name);
            newsDateView = (TextView) view.findViewById(R.id.news_date);
            unreadIcon = view.findViewById(R.id.unread_icon);
            assigned_panel = view.findViewById(R.id.assigned_panel);
            assigned_org = (TextView) view.findViewById(R.id.assigned_org);
            assigned_user = (TextView) view.findViewById(R.id.assigned_user);
            assigned_status = (TextView) view.findViewById(R.id.assigned_status);
            update_exist = (TextView) view.findViewById(R.id.update_exist);
            time_expired = (TextView) view.findViewById(R.id.time_expires);
            distance = (TextView) view.findViewById(R.id.distance);
            layoutForColor = (LinearLayout) view.findViewById(R.id.layoutForColor);

            sampleMatchingLabel = (TextView) view.findViewById(R.id.sample_matching_label);

            favoriteStateButton = (CheckableImageButton) view.findViewById(R.id.favorite_image_button);
        }

        private final Bitmap noPhoto;

        /**
         * When the card's news or the account is null, nothing is rebound and the row keeps its
         * previous content.
         */
        void fill(TaskCard taskCard) {
            AppAccount appAccount = AppAccount.get();
            final ShortNewsExt item = taskCard.shortNewsExt;

            if (item != null && appAccount != null) {

                // Для сервера, начиная с версии 0.42.0, работает отметка избранного пользователем
                if (SscRestServer.versionAbove(appAccount.getCerebellumServerVersion(), "0.42.0")) {
                    // The listener is set again on each bind, so the click acts on the card bound
                    // last, not on the one the row was created for.
                    favoriteStateButton.setVisibility(View.VISIBLE);

                    favoriteStateButton.setChecked(taskCard.isFavorite());

                    favoriteStateButton.setOnClickListener( view -> {
                        if (networkUtils.hasNetworkConnection()) {
                            // Read on the UI thread before the background call: checked means the
                            // card is a favourite now, so the click removes it.
                            final boolean checked = favoriteStateButton.isChecked();
                            executor.execute(() -> {
                                boolean newState;
                                // After a delete the card stays a favourite unless the call
                                // succeeded; after an add it becomes one only on success, so a
                                // failed request leaves the state as it was.
                                if (checked) {
                                    Result result = tasksRepository.deleteFavorite(taskCard.shortNewsExt);
                                    newState = !(result instanceof Result.Success);
                                } else {
                                    Result result = tasksRepository.makeFavorite(taskCard.shortNewsExt);
                                    newState = result instanceof Result.Success;
                                }

                                taskCard.setFavorite(newState);

                                // The result is computed on a pool thread, so the button is
                                // updated through the UI handler.
                                ThreadUtilities.getUiHandler().post(() -> {
                                    favoriteStateButton.setChecked(taskCard.isFavorite());
                                });
                            });

                        } else {
                            Toast.makeText(context, context.getString(R.string.internet_doesnot_exist), Toast.LENGTH_LONG).show();
                        }
                    });

                } else {
                    favoriteStateButton.setVisibility(View.GONE);
                }

                // Drafts get the draft card colour; 0 clears the background for all other cards,
                // including recycled rows.
                if (isDraft(item)) {
                    if (context != null) {
                        layoutForColor.setBackgroundColor(context.getResources().getColor(R.color.card_draft));
                    } else {
                        FileLog.i("Error in NewsAdapter 294, context is null");
                    }
                } else {
                    layoutForColor.setBackgroundColor(0);
                }

                // The number after "#" is newsNo when versionAbove reports the server above
                // 0.39.2, newsId otherwise, and a draft's local _Id in either case.
                long newsId = SscRestServer.versionAbove(appAccount.getCerebellumServerVersion(), "0.39.2") ? item.getNewsNo() : item.getNewsId();

                if (isDraft(item)) {
                    newsId = item.get_Id();
                }

                this.newsId.setText(String.format("#%s", newsId));
                // The HTML text is rendered and turned into plain text, dropping its formatting.
                this.textView.setText(Html.fromHtml(item.getText()).toString());
                this.assigned_status.setText(item.getStatusName());
                if (isDraft(item)) {
                    assigned_status.setVisibility(View.GONE);
                } else {
                    assigned_status.setVisibility(View.VISIBLE);
                    // Drafts hide the status chip; other cards colour it from the matching status,
                    // or from the status name and id when no status matches.
                    Status s = getStatus(item.getAssignedStatus());

                    if (s != null) {
                        int color = ColorSource.getColor(s);
                        // The chip's background must be a GradientDrawable, or this cast throws
                        // ClassCastException.
                        GradientDrawable statusDrawable = (GradientDrawable) assigned_status.getBackground();

                        statusDrawable.setColor(ColorSource.getLightColor(color));
                        assigned_status.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                    } else {
                        int color = ColorSource.getColor(item.getStatusName(), item.getAssignedStatus());
                        GradientDrawable statusDrawable = (GradientDrawable) assigned_status.getBackground();

                        statusDrawable.setColor(ColorSource.getLightColor(color));
                        assigned_status.setTextColor(ContextCompat.getColor(this.context, R.color.black));
                    }
                }
                this.assigned_user.setText(item.getAssignedUserFio());
                this.assigned_org.setText(item.getAssignedDepartmentName());

                // A draft with news id 0 never shows the unread marker; every other card shows it
                // while unread.
                if (item.rowMission != null && item.rowMission == RowMission.CREATE && item.getNewsId() == 0) {
                    unreadIcon.setVisibility(View.GONE);
                } else {
                    if (!taskCard.isRead()) {
                        unreadIcon.setVisibility(View.VISIBLE);
                    } else {
                        unreadIcon.setVisibility(View.GONE);
                    }
                }

                // One badge at most, by precedence: an existing update first, then unread, then
                // draft; a card with none of these hides it.
                if (taskCard.hasUpdate) {
                    update_exist.setVisibility(View.VISIBLE);
                    update_exist.setText(this.context.getString(R.string.exists_update));
                    update_exist.setBackgroundColor(this.context.getResources().getColor(R.color.color_primary));
                } else if (!taskCard.isRead()) {
                    update_exist.setVisibility(View.VISIBLE);
                    update_exist.setText(this.context.getString(R.string.updated));
                    update_exist.setBackgroundColor(this.context.getResources().getColor(R.color.color_primary));
                } else if (isDraft(item)) {
                    update_exist.setVisibility(View.VISIBLE);
                    update_exist.setText(this.context.getString(R.string.draft));
                    update_exist.setBackgroundColor(this.context.getResources().getColor(R.color.status_bar));
                } else {
                    update_exist.setVisibility(View.GONE);
                }

                // An overdue card shows its expired period in the expired colour; otherwise a card
                // needing the time-left text shows it in the control colour.
                if (taskCard.needShowExpired()) {
                    time_expired.setVisibility(View.VISIBLE);
                    time_expired.setText(taskCard.getExpiredPeriodText(this.context));
                    time_expired.setBackgroundColor(this.context.getResources().getColor(R.color.task_expired));
                } else if (taskCard.needShowLeft()) {
                    time_expired.setVisibility(View.VISIBLE);
                    time_expired.setBackgroundColor(ExtensionsKt.getColorControlNormal(this.context));
                    time_expired.setText(taskCard.getTimeLeft(this.context));
                } else {
                    time_expired.setVisibility(View.GONE);
                }

                if (item.isArchive()) {
                    archived.setVisibility(View.VISIBLE);
                } else {
                    archived.setVisibility(View.GONE);
                }

                // The label shows the percentage, for example "85%".
                Integer sampleMatching = taskCard.shortNewsExt.getSampleMatching();
                if (sampleMatching != null) {
                    sampleMatchingLabel.setVisibility(View.VISIBLE);

                    // mutate gives this label its own copy of the drawable, so the colour filter
                    // below does not tint other views using the same resource.
                    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.green_corners_background, context.getTheme()).mutate();

                    if(allowablePercentage == null) {
                        drawable.setColorFilter(new PorterDuffColorFilter(ExtensionsKt.getColorControlNormal(context), PorterDuff.Mode.SRC));
                    } else {
                        // With an allowable percentage of 80, a match of 75 is painted red and 85
                        // green; 80 itself counts as green.
                        if (sampleMatching < allowablePercentage) {
                            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.red), PorterDuff.Mode.SRC));
                        } else {
                            drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.positive_green), PorterDuff.Mode.SRC));
                        }
                    }

                    sampleMatchingLabel.setBackground(drawable);

                    sampleMatchingLabel.setText(String.format("%s%%", sampleMatching));
                } else {
                    sampleMatchingLabel.setVisibility(View.GONE);
                }

                // The distance text may be null when no location is available, which leaves the
                // field empty.
                if (item.hasPoint) {
                    havePoint.setVisibility(View.VISIBLE);
                    distance.setText(distanceManager.getDistanceText(item.getLat(), item.getLon()));
                } else {
                    havePoint.setVisibility(View.GONE);
                    distance.setText("");
                }

                this.titleView.setText(Html.fromHtml(item.getTitle()));
                this.newsDateView.setText(item.getFormattedNewsDateString());
            }
        }

        /**
         * A draft is a card whose row mission is CREATE, meaning it was created on this device.
         */
        private boolean isDraft(ShortNewsExt item) {
            return item.rowMission != null && item.rowMission.equals(RowMission.CREATE);
        }

        class DistanceManager {

                /**
                 * Needs both fine and coarse location permissions and a last known
                 * network-provider location, else returns null. Results under 1000 m print in
                 * metres with one decimal, under 10 km in kilometres with one decimal, else whole
                 * kilometres: 850 gives "850.0", 3400 gives "3.4", 25000 gives "25", each followed
                 * by the unit string. The default locale sets the decimal separator, and a null
                 * longitude throws NullPointerException when unboxed.
                 */
                String getDistanceText(double latitude, Double longitude) {
                    Location storeLocation = new Location("");
                    storeLocation.setLatitude(latitude);
                    storeLocation.setLongitude(longitude);

                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        if (lastKnownLocation != null) {
                            float distance = storeLocation.distanceTo(lastKnownLocation);

                            if (distance < 1000) {
                                return String.format("%.1f" + context.getString(R.string.meter), distance);
                            } else {
                                float kilometers = distance / 1000f;
                                if (kilometers < 10f) {
                                    return String.format("%.1f" + context.getString(R.string.kilometer), kilometers);
                                } else {
                                    return String.format("%.0f" + context.getString(R.string.kilometer), kilometers);
                                }

                            }
                        }
                    }
                    return null;
                }
            }
        }
}
