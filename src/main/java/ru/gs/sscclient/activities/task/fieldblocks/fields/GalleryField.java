/*
 * Runs a task's media gallery field: it builds the grid and its buttons, opens or previews items
 * on tap, and offers a multi-select action bar for stickers, deletion, the main photo, coordinates
 * and export. New media starts from a button click routed to TaskMediaManager and returns through
 * onActivityResult. It is processed on an RxJava io thread, then given an optional sticker and
 * added to both the EditableTask and the adapter on the main thread. Every edit is recorded with
 * task.addMedia, and putChanges later turns the task's changed media into ModifiedField entries.
 * checkedItems and mActionMode are shared state: the action mode starts when the first item is
 * checked, and its destroy callback empties the selection. The inner IField helpers receive
 * capability or update calls and either set shared permission flags or redraw per-sticker
 * statistics.
 */
package ru.gs.sscclient.activities.task.fieldblocks.fields;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.util.UriUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.draralor.nfcworker.nfcreader.ui.NfcCompareActivity;
import com.draralor.photoeditorviewlibrary.models.PhotoComparisonConfig;
import com.draralor.photoeditorviewlibrary.photoeditor.PhotoEditorFragment;
import com.squareup.picasso.Picasso;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.listeners.OnImageChangeListener;
import com.stfalcon.imageviewer.loader.ImageLoader;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.gs.rest.server.SscRestServer;
import ru.gs.sscclient.MyApp;
import ru.gs.sscclient.R;
import ru.gs.sscclient.activities.task.AppFileProvider;
import ru.gs.sscclient.activities.task.CameraStarter;
import ru.gs.sscclient.activities.task.ExifHelper;
import ru.gs.sscclient.activities.task.MediaAdapter;
import ru.gs.sscclient.activities.task.RequirePermission;
import ru.gs.sscclient.activities.task.StickerKitchen;
import ru.gs.sscclient.activities.task.TaskActivity;
import ru.gs.sscclient.activities.task.TaskDataAttachmentDialogAdapter;
import ru.gs.sscclient.activities.task.TaskMediaManager;
import ru.gs.sscclient.activities.task.capabilities.CapabilityMode;
import ru.gs.sscclient.activities.task.data.EditableTask;
import ru.gs.sscclient.activities.task.fieldblocks.FieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.IField;
import ru.gs.sscclient.activities.task.fieldblocks.IFieldsManager;
import ru.gs.sscclient.activities.task.fieldblocks.ModifiedField;
import ru.gs.sscclient.activities.task.fieldblocks.UpdateClause;
import ru.gs.sscclient.activities.task.fieldblocks.custom.fields.FileField;
import ru.gs.sscclient.db.models.RowState;
import ru.gs.sscclient.jext.multi.Sticker;
import ru.gs.sscclient.mngrs.FileInformation;
import ru.gs.sscclient.mngrs.dialogs.ErrorDialog;
import ru.gs.sscclient.mngrs.task.CacheFiles;
import ru.gs.sscclient.mngrs.task.media.FileTypes;
import ru.gs.sscclient.mngrs.task.media.Media;
import ru.gs.sscclient.mngrs.task.media.MediaItem;
import ru.gs.sscclient.mngrs.task.tools.TaskPoint;
import ru.gs.sscclient.mymodels.AppAccount;
import ru.gs.sscclient.time.FastDateFormat;
import ru.gs.sscclient.ui.stickers.StickersActivity;
import ru.gs.sscclient.ui.task.photocomparsion.PhotoComparisonActivity;
import ru.gs.sscclient.utils.ExtensionsKt;
import ru.gs.sscclient.utils.FileUtils;
import ru.gs.sscclient.utils.SscClientAlbumUtils;
import ru.gs.sscclient.utils.ThreadUtilities;
import ru.gs.sscclient.utils.logs.FileLog;

/**
 * Acts as the field itself, as the click listener for its three buttons, as the adapter's callback
 * for taps and checks, and as the permission receiver that passes results straight on to
 * TaskMediaManager.
 */
public class GalleryField implements IField, View.OnClickListener, MediaAdapter.ParentGalleryInterActor, RequirePermission {

    private final String TAG = "GalleryField";

    /**
     * Mirrors the adapter's photo-link flag and is written only through setPhotoLinksActive, so
     * isPhotoLinksActive can answer even while the adapter is being replaced.
     */
    private boolean mPhotoLinksActive;

    /**
     * Capability helper for "edit_files"; its setEnabled writes both canDelete and canAttachFile.
     */
    GalleryDelete galleryDelete = new GalleryDelete();

    /**
     * Current selection, kept in the order items were checked; getFirst is the item used by every
     * single-item action. onChecked rejects duplicates by equals, and onDestroyActionMode empties
     * the list.
     */
    LinkedList<MediaItem> checkedItems = new LinkedList<>();

    GridView galleryGridView;

    /**
     * Maps each item's file name, last path segment and file id string to its adapter index;
     * updateMediaData rebuilds it before it resolves parent links.
     */
    TreeMap<String, Integer> mediaItemsTree = new TreeMap<>();

    /**
     * When true, the delete action stays visible even for checked items that already carry a
     * server file id.
     */
    boolean canDelete = false;

    /**
     * Passed to openMediaDialog as the third flag and set together with canDelete by
     * GalleryDelete.
     */
    boolean canAttachFile = false;

    GalleryAttach galleryAttach = new GalleryAttach();

    /**
     * Starts as true and becomes false only when GalleryAttach denies it on a server that supports
     * the capability.
     */
    boolean canAttachFromGallery = true;

    CameraAttach cameraAttach = new CameraAttach();

    /**
     * Per-sticker foreshortening table, refreshed after request codes 100 and 106 and after the
     * MEDIA_LOADED and UPDATE_STATISTIC signals.
     */
    Statistic statistic = new Statistic();

    boolean canAttachFromCamera = true;

    /**
     * Overlay shown over the gallery while the field is denied; its lock child carries the tags
     * the shared click listener reads.
     */
    View lockLayout;

    View lock;

    EditableTask task;

    Button fromGallery;

    Button newPhoto;

    Button newVideo;

    MediaAdapter adapter;

    View galleryProgressBar;

    ActionMode mActionMode;

    FieldsManager fieldsManager;

    /**
     * Set by requestFileFromField so that the next processed media result is passed to that
     * FileField; handleMediaProcessingSuccess clears it afterwards, so later results take the
     * plain gallery path.
     */
    private FileField mCurrentFileField;

    /**
     * Owned by the caller; each media-processing subscription is added here so the owner can
     * dispose of it together with its other work.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * While this holds a task that has not reached FINISHED, onClick only shows a wait toast and
     * starts nothing new.
     */
    AsyncTask<Void, Void, LinkedList<MediaItem>> captureMediaAsyncTask;

    /**
     * Kept in a field so the overlay's camera button can dismiss the viewer before it opens
     * another activity.
     */
    StfalconImageViewer<Uri> imageViewer;

    TaskMediaManager taskMediaManager;

    /**
     * The activity from fieldsManager must be a TaskActivity, because the cast supplies the
     * analytics helper for TaskMediaManager. No views exist yet, so the adapter stays null until
     * initView; methods that check adapter for null do nothing before then.
     */
    public GalleryField(FieldsManager fieldsManager, CompositeDisposable compositeDisposable, EditableTask theTask) {
        this.task = theTask;
        this.fieldsManager = fieldsManager;
        this.compositeDisposable = compositeDisposable;
        taskMediaManager = new TaskMediaManager(fieldsManager.getActivity(), task, ((TaskActivity) fieldsManager.getActivity()).getAnalyticsHelper());
    }

    /**
     * Keeps checkedItems and the action bar in step. Checking an item that is not yet selected
     * appends it and starts the action mode on the first one; unchecking removes it and finishes
     * the mode when none remain. For example, checking items 3 and 5 sets the title to "2", and
     * unchecking both finishes the mode. i must be a valid index into adapter.items.
     */
    @Override
    public void onChecked(int i, boolean isChecked) {
        if (isChecked) {
            // A duplicate check returns before the title or menu is touched, so a repeated long
            // press leaves the count unchanged.
            for (MediaItem checkedItem : checkedItems) {
                if (checkedItem.equals(adapter.items.get(i))) {
                    return;
                }
            }
            checkedItems.add(adapter.items.get(i));
            // The action mode is started only on the transition from zero to one item; for larger
            // selections the existing mode is reused, so mActionMode must already be set by then.
            if (checkedItems.size() == 1) {
                mActionMode = fieldsManager.getActivity().startActionMode(new ActionBarCallBack());
            }
            // invalidate reruns onPrepareActionMode, which shows or hides the single-item actions
            // for the new selection size.
            mActionMode.invalidate();
            mActionMode.setTitle(String.valueOf(checkedItems.size()));
        } else {
            // Removal uses equals, as the duplicate check does, so an equal but distinct instance
            // is removed too.
            checkedItems.remove(adapter.items.get(i));
            // Finishing the mode triggers onDestroyActionMode, which clears the list again and
            // redraws the grid.
            if (checkedItems.isEmpty()) {
                mActionMode.finish();
                adapter.notifyDataSetChanged();
            } else {
                mActionMode.invalidate();
                mActionMode.setTitle(String.valueOf(checkedItems.size()));
            }
        }
    }

    /**
     * Derives the type from the lowercased extension only, not from file content, and returns an
     * empty string when the extension is unknown so callers can call startsWith directly. For
     * example, "IMG_1.JPG" gives "jpg", which maps to "image/jpeg".
     */
    private static String getMimeType(String url) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(url).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return mimeType != null ? mimeType : "";
    }

    /**
     * Builds two parallel lists, viewer URIs and the matching MediaItems, so the overlay's index
     * always names the item being shown. pos is the index of currentItem inside the filtered list
     * and stays 0 if the item is not found. For example, with an adapter holding a video, photo A
     * and photo B, tapping B gives images [A, B] and pos 1.
     */
    private void showImages(MediaItem currentItem) {
        try {
            List<Uri> images = new ArrayList<>(adapter.getCount());
            List<MediaItem> items = new ArrayList<>(adapter.getCount());
            int pos = 0;
            for (MediaItem mediaItem : adapter.items) {
                // NFC tag files are shown in the viewer as a fixed drawable, because the file
                // itself is not an image.
                if (FileUtils.isNfcTagFile(mediaItem.path)) {
                    if (mediaItem.equals(currentItem)) {
                        pos = images.size();
                    }
                    images.add(UriUtil.getUriForResourceId(R.drawable.baseline_nfc_white));
                    items.add(mediaItem);
                }
                File file = new File(mediaItem.path);
                // Only files that exist on disk and have an image MIME type join the viewer, so
                // items that are not downloaded yet or are videos are left out.
                if (file.exists() && getMimeType(mediaItem.path).startsWith("image/")) {
                    if (mediaItem.equals(currentItem)) {
                        pos = images.size();
                    }
                    images.add(Uri.fromFile(file));
                    items.add(mediaItem);
                }
            }

            // The overlay gets the same items list and start position; it is registered both as
            // the overlay and as the change listener, so its position follows each swipe.
            ImageOverlayView overlayView = new ImageOverlayView(fieldsManager.getActivity(), items, pos) {

                @Override
                public void onImageButtonClick(MediaItem mediaItem) {
                    imageViewer.dismiss();
                    Uri fileUri = Uri.fromFile(new File(mediaItem.getFilePath()));
                    // For an NFC tag, a new timestamped target file in the cache directory is
                    // handed to the compare screen. Its result returns with request code 109,
                    // which falls inside the 100 to 110 range that onActivityResult sends through
                    // processMediaRequest.
                    if (fileUri != null && com.draralor.nfcworker.nfcreader.utils.FileUtils.isNfcTagFile(fileUri.toString())) {
                        FastDateFormat dateFormat = FastDateFormat.getInstance("yyyyMMdd_HHmmss", Locale.getDefault());
                        File mediaStorageDir = CacheFiles.getDirectory("/department_files/dif_files/");
                        String filename = String.format("nfc_tag_%s.nfctag", dateFormat.format(System.currentTimeMillis()));
                        File file = new File(mediaStorageDir, filename);
                        ((Activity) adapter.context).startActivityForResult(NfcCompareActivity.Companion.getIntent(adapter.context,
                                new File(fileUri.getPath()),
                                file,
                                R.style.AppTheme_Legacy), 109);
                    } else {
                        // For an ordinary photo, the camera is reopened with this photo as its
                        // preview, and the item's file id is passed along.
                        capturePhoto(fileUri, mediaItem.fileId);
                    }
                }

                @Override
                public void onShareImageClick(MediaItem mediaItem) {
                    // Shares the file through an AppFileProvider URI with a fixed "image/jpg"
                    // type; any exception, such as a path the provider rejects, ends in a toast
                    // and not an error dialog.
                    try {
                        final Context context = fieldsManager.getActivity();
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.putExtra(Intent.EXTRA_STREAM, AppFileProvider.getUri(context, new File(mediaItem.getFilePath())));
                        share.setType("image/jpg");
                        context.startActivity(Intent.createChooser(share, context.getString(R.string.share)));
                    } catch (Exception e) {
                        Toast.makeText(getContext(), R.string.sharing_image_error, Toast.LENGTH_LONG).show();
                    }
                }
            };

            // Each Uri is loaded into its view with Picasso. The viewer opens at pos and allows
            // swipe to dismiss, zooming and a hidden status bar.
            imageViewer = new StfalconImageViewer.Builder<>(fieldsManager.getActivity(), images, new ImageLoader<Uri>() {
                @Override
                public void loadImage(ImageView imageView, Uri image) {
                    Picasso.get().
                            load(image).
                            into(imageView);
                }
            }).withStartPosition(pos).allowSwipeToDismiss(true).withHiddenStatusBar(true).allowZooming(true)
                    .withImageChangeListener(overlayView).
                            withOverlayView(overlayView).show();
        } catch (Exception e) {
            // Any failure while building or showing the viewer is shown to the user and logged,
            // and no viewer stays open.
            ErrorDialog.show(fieldsManager.getActivity(), e);
            FileLog.i("ImageViewer error:" + e);
        }
    }

    /**
     * Открывает системный диалог выбора приложения для открытия файла
     */
    public void openMediaFile(MediaItem mediaItem) {
        // Grants read permission on a provider URI so that an external app can open the private
        // file. If no app handles the type or the provider rejects the file, the catch shows a
        // dialog that names the file.
        try {
            File file = new File(mediaItem.path);
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(AppFileProvider.getUri(fieldsManager.getActivity(), file), mediaItem.getFileMimeType());
            intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
            fieldsManager.getActivity().startActivity(intent);
        } catch (Exception e) {
            ErrorDialog.show(fieldsManager.getActivity(), fieldsManager.getActivity().getString(R.string.open_file) + mediaItem.name + fieldsManager.getActivity().getString(R.string.set_up_necessary_programs));
        }
    }

    /**
     * While a selection exists, a tap toggles the tapped item instead of opening it. Otherwise,
     * plain files that are not NFC tags open externally; images and NFC tags open in the built-in
     * viewer; anything else, such as a video, opens externally. Positions at or past the item
     * count are ignored.
     */
    @Override
    public void onImageClicked(int position) {
        if (taskMediaManager == null) {
            return;
        }
        if (position < adapter.items.size()) {
            if (checkedItems.size() > 0) {
                // The flag holds the new state: it stays true unless the tapped item is already
                // selected, in which case the tap unchecks it.
                boolean isChecked = true;
                for (MediaItem image : checkedItems) {
                    if (image.equals(adapter.items.get(position))) {
                        isChecked = false;
                        break;
                    }
                }
                onChecked(position, isChecked);
                adapter.notifyDataSetChanged();
            } else {
                MediaItem item = adapter.items.get(position);
                // Items of type FILE skip the MIME check, so an image stored as a plain file still
                // opens externally unless it is an NFC tag.
                if (item.type == FileTypes.FILE && !FileUtils.isNfcTagFile(item.path)) {
                    openMediaFile(item);
                } else {
                    String type = getMimeType(item.path);
                    if (type.startsWith("image/") || com.draralor.nfcworker.nfcreader.utils.FileUtils.isNfcTagFile(item.path)) {
                        showImages(item);
                    } else {
                        openMediaFile(item);
                    }
                }
            }
        }
    }

    @Override
    public void onImageLongClicked(int position) {
        // A long press only ever checks; a long press on an item that is already selected is
        // absorbed by onChecked's duplicate guard.
        onChecked(position, true);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean isItemChecked(int position) {
        // Positions beyond the current items report unchecked, so a stale index from the grid
        // cannot throw.
        if (position < adapter.items.size()) {
            return checkedItems.contains(adapter.items.get(position));
        } else {
            return false;
        }
    }

    @Override
    public LinkedList<MediaItem> getCheckedItems() {
        // Returns the live list, so the adapter sees every later change the field makes to the
        // selection.
        return checkedItems;
    }

    @Override
    public void onCameraPermissionGranted() {
        taskMediaManager.onCameraPermissionGranted();
    }

    @Override
    public void onReadExternalStoragePermissionGranted(int requestCode, String imageFilePath) {
        taskMediaManager.onReadExternalStoragePermissionGranted(requestCode, imageFilePath);
    }

    /**
     * A sticker id of 0 is one of the two values that fillInfoBy and onPrepareActionMode treat as
     * no sticker. The item is marked as needing sending and passed to task.addMedia, the call this
     * class uses for every media change.
     */
    public void deleteSticker(MediaItem mediaItem) {
        mediaItem.setStickerId(0L);
        mediaItem.setStickerTitle(null);
        mediaItem.setStateNeedSend();
        task.addMedia(mediaItem);
    }

    /**
     * Mirrors deleteSticker but copies the sticker's id and title, so the overlay and the change
     * list show the new title.
     */
    public void addSticker(MediaItem mediaItem, Sticker sticker) {
        mediaItem.setStickerId(sticker.getId());
        mediaItem.setStickerTitle(sticker.getTitle());
        mediaItem.setStateNeedSend();
        task.addMedia(mediaItem);
    }

    /**
     * Routes a returned result by request code: 100 to 110 go to background media processing, 111
     * applies the editor's sample-matching percentage to the selection, and 112 applies the chosen
     * sticker to the selection. Any other code is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {

        FileLog.i("GalleryField: onActivityResult requestCode= " + requestCode + " resultCode= " + resultCode);

        if (taskMediaManager == null) {
            FileLog.i("taskMediaManager is null");
            // The toast uses the application context, so it does not depend on this field's
            // activity.
            Toast.makeText(MyApp.context, MyApp.context.getResources().getString(R.string.media_handling_error_occurred), Toast.LENGTH_SHORT).show();
            return;
        }

        // Если пользователь не сделал фото и выбрал возврат, то нужно очистить ресурсы
        if (resultCode == Activity.RESULT_CANCELED) {
            // The cancel check comes before the request-code routing, so a cancelled sticker pick
            // (112) or editor (111) also releases the manager's parent data and leaves the
            // selection and action mode as they were.
            taskMediaManager.releaseParentData();
            return;
        }

        if (requestCode >= 100 && requestCode <= 110) {
            // Processing runs off the main thread; adding the disposable to the shared composite
            // lets the owner cancel it.
            compositeDisposable.add(processMediaRequest(requestCode, resultCode, data));
        } else if (requestCode == 112) {
            // A successful 112 result is expected to carry a Sticker parcelable under "sticker".
            // It is applied to every checked item, then the selection and action mode are cleared.
            Sticker sticker = data.getParcelableExtra("sticker");
            for (MediaItem mediaItem : checkedItems) {
                mediaItem.setStickerId(sticker.getId());
                mediaItem.setStickerTitle(sticker.getTitle());
                mediaItem.setStateNeedSend();
                task.addMedia(mediaItem);
            }
            // UPDATE_STATISTIC makes updateState refill the grid from the task and recompute the
            // per-sticker table.
            fieldsManager.notifyHasUpdate(UpdateClause.UPDATE_STATISTIC);
            checkedItems.clear();
            if (mActionMode != null) {
                mActionMode.finish();
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 111) {
            // -1 is the default returned when the extra is absent, so then nothing changes and the
            // selection stays open. Otherwise each checked item stores the percentage, saves
            // itself to the database and is recorded in the task.
            double samplePercent = data.getDoubleExtra(PhotoEditorFragment.INTENT_SAMPLE_MATCHING, -1);
            if (samplePercent != -1) {
                for (MediaItem mediaItem : checkedItems) {
                    mediaItem.setSampleMatching(samplePercent);
                    mediaItem.saveToDb();
                    task.addMedia(mediaItem);
                }
                checkedItems.clear();
                if (mActionMode != null) {
                    mActionMode.finish();
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private Disposable processMediaRequest(final int requestCode, final int resultCode, final Intent data) {
        // The callable runs on an io thread and its results are delivered on the main thread. The
        // progress bar is shown when the subscription starts and hidden in doFinally, after either
        // success or error.
        return Single.fromCallable(() -> performMediaProcessing(requestCode, resultCode, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showProcessingStartUI())
                .doFinally(this::hideProcessingStartUI)
                .subscribe(items -> handleMediaProcessingSuccess(requestCode, resultCode, data, items),
                        this::handleProcessingError);
    }

    /**
     * Runs on the io thread. Any exception thrown by the manager or by the parent linking becomes
     * the Single's error and reaches handleProcessingError, in which case no items are added.
     */
    private LinkedList<MediaItem> performMediaProcessing(final int requestCode, final int resultCode, final Intent data) {
        FileLog.i("GalleryField#onActivityResult#RxJava#doInBackground threadId=" + Thread.currentThread().getId());
        Thread.currentThread().setName("RxJava GalleryField#onActivityResult");
        LinkedList<MediaItem> processedItems = taskMediaManager.onActivityResult(requestCode, resultCode, data);
        // Parent linking happens only for request code 100; every other code in the 100 to 110
        // range returns the manager's items unchanged.
        if (requestCode == 100) {
            linkParentMediaItems(processedItems);
        }
        return processedItems;
    }

    /**
     * For each new item, reads its parent's file name from the item's EXIF data and marks the
     * matching gallery item as used for foreshortening, saving it at once. For example, if a new
     * photo's EXIF data names "IMG_7.jpg" and a gallery item's path ends in "/IMG_7.jpg", that
     * item is flagged and saved.
     */
    private void linkParentMediaItems(LinkedList<MediaItem> processedItems) {
        // Keys are last path segments, and a path without "/" maps to an empty key.
        // Collectors.toMap throws IllegalStateException on a duplicate key, so the adapter's file
        // names must be distinct or the whole batch fails through handleProcessingError.
        Map<String, MediaItem> itemsMap = adapter.items.stream().collect(Collectors.toMap(mediaItem -> StringsKt.substringAfterLast(mediaItem.getFilePath(), "/", ""), item -> item));
        for (MediaItem processedItem : processedItems) {
            String filePath = processedItem.getFilePath();
            // New items without a path or without a parent EXIF tag are skipped; a parent name
            // that matches no gallery item changes nothing.
            if (filePath == null) continue;
            String parentNameFile = ExifHelper.getParentNameFile(filePath);
            if (parentNameFile == null) continue;
            MediaItem parentItem = itemsMap.get(parentNameFile);
            if (parentItem != null) {
                parentItem.setUsedAsForeshortening(true);
                parentItem.saveToDb();
            }
        }
    }

    private void showProcessingStartUI() {
        galleryProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideProcessingStartUI() {
        galleryProgressBar.setVisibility(View.GONE);
    }

    private void handleProcessingError(Throwable e) {
        // Only the error is reported: none of the processed items are added to the task or the
        // adapter, and mCurrentFileField keeps its value.
        FileLog.e("Error processing media: ", e);
        ErrorDialog.show(fieldsManager.getActivity(), fieldsManager.getActivity().getString(R.string.media_handling_error_occurred));
    }

    /**
     * An empty result does nothing. A pending FileField request gets an auto sticker, is forwarded
     * the result and is then cleared. Otherwise the account settings decide between a sticker pick
     * dialog and adding the items without a sticker. Every branch adds the items through
     * setStickerTo, then refreshes the statistics.
     */
    private void handleMediaProcessingSuccess(final int requestCode,
                                              final int resultCode,
                                              final Intent data,
                                              final LinkedList<MediaItem> items) {
        FileLog.i("GalleryField#onActivityResult#RxJava#onPostExecute items size = " + items.size());
        if (!items.isEmpty()) {
            if (mCurrentFileField != null) {
                Sticker sticker = null;
                // An auto sticker is chosen only when exactly one of the task type's stickers is
                // among the field's configured ids. For example, configured ids [4, 9] with type
                // stickers [4, 7] match only 4, so sticker 4 is used; if both 4 and 9 were
                // available, no sticker would be set.
                if (mCurrentFileField.getMeta().isAutoApplySticker()) {
                    long[] ids = mCurrentFileField.getMeta().getStickerIds();
                    // Missing ids become an empty list, so nothing matches and no sticker is
                    // applied.
                    List<Long> stickerIds = ArraysKt.asList(ids == null ? new long[0] : ids);
                    List<Sticker> noteStickers = CollectionsKt.filter(StickerKitchen.getStickerListSafety(adapter.context, task.getNewsTypeId()), s -> stickerIds.contains(s.getId()));
                    if (noteStickers.size() == 1) {
                        sticker = noteStickers.get(0);
                    }
                }
                setStickerTo(items, sticker);
                // The items are added before the FileField sees the result, so the field works
                // with media that is already recorded in the task.
                mCurrentFileField.onActivityResult(requestCode, resultCode, data);
                statistic.onActivityResult(requestCode, resultCode, data);
                galleryProgressBar.setVisibility(View.GONE);
                mCurrentFileField = null;
            } else if (!AppAccount.get().isNeedToUseCustomCamera() && AppAccount.get().isNeedChooseStickerAfterStopCamera()) {
                List<Sticker> stickers = StickerKitchen.getStickerListSafety(adapter.context, task.getNewsTypeId());
                if (!stickers.isEmpty()) {
                    StickerKitchen.showPickStickerDialog(fieldsManager.getActivity(),
                            stickers,
                            (dialogInterface, i) -> {
                                // The list index of the choice is used directly as the position in
                                // stickers, so the dialog must list the stickers in the same
                                // order.
                                Sticker sticker = stickers.get(i);
                                setStickerTo(items, sticker);
                                statistic.onActivityResult(requestCode, resultCode, data);
                                galleryProgressBar.setVisibility(View.GONE);
                            })
                            // A dismissed choice keeps the media without a sticker, as when the type has none.
                            .setOnCancelListener(dialogInterface -> {
                                setStickerTo(items, null);
                                statistic.onActivityResult(requestCode, resultCode, data);
                                galleryProgressBar.setVisibility(View.GONE);
                            });
                } else {
                    // With no stickers for this task type, there is nothing to choose, so the
                    // items are added without one.
                    setStickerTo(items, null);
                    statistic.onActivityResult(requestCode, resultCode, data);
                    galleryProgressBar.setVisibility(View.GONE);
                }
            } else {
                setStickerTo(items, null);
                statistic.onActivityResult(requestCode, resultCode, data);
                galleryProgressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logical and postproduction of media items: add new item to task, add new item to media items etc (if errors occurred show)
     *
     * @param items    - media items
     * @param sticker  - sticker to set on every item, may be null
     */
    private void setStickerTo(LinkedList<MediaItem> items, Sticker sticker) {
        FileLog.i("GalleryField: executePostProduction");
        // Collects error text so that a batch with failures shows a single dialog after the loop.
        // The sticker is applied before the error check, but only items without errors reach the
        // task and the adapter. For example, three items with one failure add two and show one
        // dialog holding one message.
        StringBuilder stringBuilder = new StringBuilder();
        for (MediaItem mediaItem : items) {
            if (sticker != null) {
                mediaItem.setStickerTitle(sticker.getTitle());
                mediaItem.setStickerId(sticker.getId());
            }
            if (mediaItem.getErrors() == null) {
                task.addMedia(mediaItem);
                adapter.add(mediaItem);
            } else {
                stringBuilder.append("\n");
                stringBuilder.append(mediaItem.getErrors());
            }
        }

        if (stringBuilder.length() > 0) {
            FileLog.e("GalleryField: we get error while processing media file. Error=" + stringBuilder);
            ErrorDialog.show(fieldsManager.getActivity(),
                    fieldsManager.getActivity().getResources().
                            getString(R.string.media_handling_error_occurred) + "\n" + stringBuilder);
        }

        // With photo links on, the parent indexes are recomputed so that newly added items link to
        // their parents and the parents show the right numbers.
        if (adapter.isPhotoLinksEnabled()) {
            updateMediaData(mediaItemsTree);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        // Only the manager's state goes into the bundle; the gallery itself is rebuilt from the
        // task on restore.
        taskMediaManager.onSaveInstanceState(bundle);
    }

    @Override
    public void onRestoreInstanceState(final Bundle bundle) {

        taskMediaManager.onRestoreInstanceState(bundle);
        // The manager is restored first, then the grid is refilled from the task, because the
        // adapter does not survive recreation.
        fillGallery(task);
    }

    @Override
    public View initView(Context context, ViewGroup rootView, View.OnClickListener listener) {
        // The container is emptied first, so calling initView again replaces the gallery instead
        // of stacking a second copy.
        ViewGroup layout = (ViewGroup) rootView.findViewById(R.id.ll_gallery_container);
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.task_gallery, layout, false);

        galleryGridView = view.findViewById(R.id.gallery_grid_view);
        // Starts with an empty adapter; items arrive later through fillGallery.
        adapter = new MediaAdapter(fieldsManager, new ArrayList<>(), this);
        galleryGridView.setAdapter(adapter);

        fromGallery = view.findViewById(R.id.from_gallery);
        fromGallery.setOnClickListener(this);
        galleryProgressBar = view.findViewById(R.id.gallery_progress);

        lockLayout = view.findViewById(R.id.gallery_locked);
        lock = view.findViewById(R.id.lock);
        // The tags let the shared lock listener know which field was tapped and which capabilities
        // it needs.
        lock.setTag(R.string.tag_field_name, getFieldName(context.getResources()));
        lock.setTag(R.string.tag_field_capabilities, getRequiredCapabilities());
        lock.setOnClickListener(listener);
        newPhoto = view.findViewById(R.id.new_photo);
        newPhoto.setOnClickListener(this);
        newVideo = view.findViewById(R.id.new_video);
        newVideo.setOnClickListener(this);

        // inflate was called with attachToRoot false, so the view normally has no parent here; the
        // removal guards the later addView against a view that is already attached.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }

        layout.addView(view);
        // The statistics table is looked up in rootView, not in the inflated gallery view.
        statistic.initView(context, rootView, null);

        return view;
    }

    @Override
    public String getFieldName(Resources resources) {
        // The Resources argument is not used; the label comes from the activity's resources.
        return fieldsManager.getActivity().getString(R.string.mediafiles);
    }

    @Override
    public String getRequiredCapabilities() {
        // The capability expression the manager checks for this field; the lock view carries the
        // same string.
        return "edit||update";
    }

    @Override
    public void setUiStateAllowed(Set<String> capabilities) {
        // Both allowed and denied states go through setUIEnabled, which ignores calls made before
        // initView.
        setUIEnabled(true);
    }

    @Override
    public void setUiStateDenied(Set<String> capabilities) {
        setUIEnabled(false);
    }

    @Override
    public boolean haveHeader() {
        return false;
    }

    /**
     * Emits one entry per changed media item. A deleted item gives only a before value. An item
     * with no original of the same name gives only an after value. An item whose sticker id
     * changed gives before and after values that include the sticker title. For example, original
     * "IMG_1" with sticker "Door" and changed "IMG_1" with no sticker give "IMG_1, sticker - Door"
     * and "IMG_1, sticker - not attached", in the lowercased sticker label.
     */
    @Override
    public void putChanges(List<ModifiedField> changes, Resources resources) {
        for (MediaItem image : task.getChanged().getMedia()) {
            ModifiedField field = new ModifiedField(getFieldName(resources));
            if (image.getState() == RowState.NEED_DELETE) {
                field.setBefore(image.getFileName());
            } else {
                MediaItem originalItem = null;
                // Есть вероятность что нет оригинала! (при новом добавлении)
                if (task.getOriginal() != null) {
                    for (MediaItem originalImage : task.getOriginal().getMedia()) {
                        // Originals are matched by file name, and the first match wins.
                        if (image.getFileName().equals(originalImage.getFileName())) {
                            originalItem = originalImage;
                            break;
                        }
                    }
                }
                // Если оригинал = NULL, то имя нового файла  -  фото добавлено
                if (originalItem == null) {
                    field.setAfter(image.getFileName());
                    // Если имена файлов совпали, значит стикер был добавлен/изменен?
                } else if (originalItem.getFileName().equals(image.getFileName()) && originalItem.getStickerId() == image.getStickerId()) {
                    continue;
                } else {
                    field.setBefore(originalItem.getFileName() + ", " +
                            resources.getString(R.string.sticker).toLowerCase() + " - " +
                            (originalItem.getStickerTitle() != null ? originalItem.getStickerTitle() : fieldsManager.getActivity().getString(R.string.not_attached)));
                    field.setAfter(image.getFileName() + ", " +
                            resources.getString(R.string.sticker).toLowerCase() + " - " +
                            (image.getStickerTitle() != null ? image.getStickerTitle() : fieldsManager.getActivity().getString(R.string.not_attached)));
                }
            }

            changes.add(field);
        }

        // The main-photo entry is added only when the changed task names a main photo; a cleared
        // main photo produces no entry, although the original name is still read into the before
        // value.
        ModifiedField field = new ModifiedField(fieldsManager.getActivity().getString(R.string.main_tasks_photo));

        if (task.getOriginal() != null && task.getOriginal().getNumMainPhoto() != null) {
            field.setBefore(task.getOriginal().getNumMainPhoto());
        }

        if (task.getChanged().getNumMainPhoto() != null) {
            field.setAfter(task.getChanged().getNumMainPhoto());
            changes.add(field);
        }
    }

    public void enablePhotoLinks() {
        // Before initView there is no adapter, so the call does nothing and the flag stays as it
        // was.
        if (adapter == null) {
            return;
        }
        setPhotoLinksActive(true);

        // The parent indexes are computed on the general queue, while the redraw below is
        // requested at once on the calling thread.
        ThreadUtilities.getGeneralQueue().postRunnable(() -> {
            updateMediaData(mediaItemsTree);
        });
        adapter.notifyDataSetChanged();
    }

    public void disablePhotoLinks() {
        if (adapter == null) {
            return;
        }
        setPhotoLinksActive(false);
        // This check repeats the one above, so the adapter is always present at this point.
        if (adapter != null) {
            adapter.enablePhotoLinks(false);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps this field's flag and the adapter's flag in step; if there is no adapter yet, only the
     * field's flag changes.
     */
    private void setPhotoLinksActive(boolean active) {
        mPhotoLinksActive = active;
        if (adapter != null) {
            adapter.enablePhotoLinks(active);
        }
    }

    public boolean isPhotoLinksActive() {
        return mPhotoLinksActive;
    }

    public FileField getCurrentFileField() {
        return mCurrentFileField;
    }

    /**
     * Rebuilds arrMedia with three keys per item that all point to the same index, then sets each
     * item's parent index as that index plus one, or null with the lost-parent flag set when it
     * finds no match. On servers above 0.33.3, a parent photo id is tried before the pattern file
     * name. Items with neither keep their previous values. For example, for items [A with id 10, B
     * whose parent id is 10], key "10" maps to 0, so B gets parent index 1.
     */
    private void updateMediaData(TreeMap<String, Integer> arrMedia) {
        arrMedia.clear();
        for (MediaItem item : adapter.items) {
            String nameTemp = StringsKt.substringAfterLast(item.getFilePath(), "/", "");
            // indexOf returns the first equal item, so equal items share one index.
            arrMedia.put(item.getFileName(), adapter.items.indexOf(item));
            arrMedia.put(nameTemp, adapter.items.indexOf(item));
            // A null file id becomes the key "null". Lookups are made only with String.valueOf of
            // a non-null parent id, so that key is never read.
            arrMedia.put(String.valueOf(item.fileId), adapter.items.indexOf(item));
        }

        // При данной версии, проверка может происходить не только по имени файла
        // Но также и по id, для актуальных версий сервака
        if (SscRestServer.versionAbove(AppAccount.get().getServerVersion(), "0.33.3")) {
            for (MediaItem item : adapter.items) {
                String patternNameFile = item.getPatternNameFile();
                Integer patternFileId = item.getParentPhotoId();
                if (patternFileId != null) {
                    Integer index = arrMedia.get(String.valueOf(patternFileId));
                    if (index != null) {
                        // The index is stored one-based, so the first item in the grid is shown as
                        // parent 1.
                        item.setParentIndex(index + 1);
                        item.setLostParent(false);
                    } else {
                        item.setParentIndex(null);
                        item.setLostParent(true);
                    }
                } else if (patternNameFile != null) {
                    Integer index = arrMedia.get(patternNameFile);
                    if (index != null) {
                        item.setParentIndex(index + 1);
                        item.setLostParent(false);
                    } else {
                        item.setParentIndex(null);
                        item.setLostParent(true);
                    }
                }
            }
        } else {
            for (MediaItem item : adapter.items) {
                String patternNameFile = item.getPatternNameFile();
                if (patternNameFile != null) {
                    Integer index = arrMedia.get(patternNameFile);
                    if (index != null) {
                        item.setParentIndex(index + 1);
                        item.setLostParent(false);
                    } else {
                        item.setParentIndex(null);
                        item.setLostParent(true);
                    }
                }
            }
        }
    }

    /**
     * Written by setUIEnabled before it runs the capability checks, so GalleryAttach and
     * CameraAttach read the new value and cannot enable attaching while the field is locked.
     */
    private boolean isFieldEnabled;

    private void setUIEnabled(boolean enabled) {
        // Представление поля еще не создано
        if (galleryGridView == null) {
            // Capability calls can come before initView, when no views exist yet; returning here
            // leaves isFieldEnabled unchanged as well.
            return;
        }
        isFieldEnabled = enabled;
        galleryGridView.setEnabled(enabled);
        newPhoto.setEnabled(enabled);
        newVideo.setEnabled(enabled);
        lockLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        // Ghost accounts skip the delete check entirely, so canDelete keeps whatever value it
        // already has.
        if (!AppAccount.get().isGhost()) {
            // In ALL_ALLOWED mode the helper is enabled directly; otherwise the helper is passed
            // to checkPermissions, and its own allowed or denied method sets the flags.
            if (fieldsManager.getCapabilityManager().getMode() != CapabilityMode.ALL_ALLOWED) {
                fieldsManager.getCapabilityManager().checkPermissions(galleryDelete);
            } else {
                galleryDelete.setEnabled(true);
            }
        }
        if (fieldsManager.getCapabilityManager().getMode() != CapabilityMode.ALL_ALLOWED) {
            fieldsManager.getCapabilityManager().checkPermissions(galleryAttach);
            fieldsManager.getCapabilityManager().checkPermissions(cameraAttach);
        } else {
            galleryAttach.setEnabled(true);
            cameraAttach.setEnabled(true);
        }

        // The server lookups sit in a catch that ignores every exception, so a missing server or
        // account leaves the gallery button as it is. For the one fixed host name, the button is
        // hidden, and nothing in this class shows it again.
        try {
            SscRestServer.getAppServer();
            if (SscRestServer.getActiveAccount().getServerHost().equals("restricted-host.example")) {
                fromGallery.setVisibility(View.GONE);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void updateState(IFieldsManager fieldsManager, UpdateClause updateClause) {

        // Поступил сигнал что изменилось количество фото в галерее
        if (updateClause == UpdateClause.MEDIA_LOADED) {
            // Очищаем и заново формируем список
            fillGallery(task);
            // Both signals refill the grid and recompute the statistics; Statistic receives the
            // clause only from here.
            statistic.updateState(fieldsManager, updateClause);

        } else if (updateClause == UpdateClause.UPDATE_STATISTIC) {
            // Очищаем и заново формируем список
            fillGallery(task);
            statistic.updateState(fieldsManager, updateClause);
        }
    }

    @Override
    public void onClick(View v) {

        // Without a manager, the buttons do nothing.
        if (taskMediaManager == null) {
            return;
        }

        // Any click is refused while the capture task is still pending or running, so two captures
        // cannot overlap.
        if (captureMediaAsyncTask != null && !captureMediaAsyncTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            Toast.makeText(fieldsManager.getActivity(), fieldsManager.getActivity().getResources().getString(R.string.wait_for_the_end_of_downloading), Toast.LENGTH_SHORT).show();
            return;
        }

        switch (v.getId()) {
            case R.id.new_photo:
                FileLog.i("GalleryField#onClick: new photo");
                FileLog.i("News Type Id is:" + task.getNewsTypeId());
                FileLog.i("Category is:" + task.getCategory());
                // Null URI and id mean a new photo, not a retake of an existing one.
                capturePhoto(null, null);
                break;
            case R.id.new_video:
                FileLog.i("GalleryField#onClick: new video");
                FileLog.i("News Type Id is:" + task.getNewsTypeId());
                FileLog.i("Category is:" + task.getCategory());
                taskMediaManager.captureTimeLapseVideo();
                break;
            case R.id.from_gallery:
                FileLog.i("GalleryField#onClick: gallery");
                FileLog.i("News Type Id is:" + task.getNewsTypeId());
                FileLog.i("Category is:" + task.getCategory());
                // The current permission flags decide which sources the media dialog offers.
                taskMediaManager.openMediaDialog(canAttachFromGallery, canAttachFromCamera, canAttachFile);
                break;
            default:
                break;

        }
    }

    /**
     * Remembers the requesting field so the next processed result goes back to it. Missing sticker
     * ids are passed as null here, unlike the auto-sticker path, which turns them into an empty
     * list.
     */
    public void requestFileFromField(FileField field, List<TaskDataAttachmentDialogAdapter.TaskAttachDataMediaType> types) {
        mCurrentFileField = field;
        long[] ids = field.getMeta().getStickerIds();
        List<Long> stickerIds = ids != null ? ArraysKt.asList(ids) : null;
        taskMediaManager.openMediaDialog(types, AppAccount.get(), stickerIds);
    }

    public void capturePhoto(Uri imageFileUri, Integer imageFileId) {
        // CameraStarter decides how to start, based on the task and the optional existing photo,
        // and calls back with the sticker list and default sticker, which go on to
        // TaskMediaManager.
        CameraStarter.capturePhoto(fieldsManager.getActivity(), imageFileId, fieldsManager.getTask(), imageFileUri, new CameraStarter.CameraStarterClick() {
            @Override
            public void capturePhoto(Integer imageFileId, Uri imageFileUri, List<Sticker> stickers, Sticker defaultSticker) {
                taskMediaManager.startCameraForPhoto(imageFileId, imageFileUri, stickers, defaultSticker);
            }
        });
    }

    /**
     * <p>
     * Заполняем список галлереи для задачи
     * </p>
     *
     */
    void fillGallery(EditableTask taskTemp) {

        // Before initView there is no grid to fill. Rather than clearing the current adapter, a
        // non-empty one is replaced by a fresh adapter on the same grid, so no stale items remain.
        if (adapter == null) {
            return;
        }

        if (!adapter.isEmpty()) {
            adapter = new MediaAdapter(fieldsManager, new ArrayList<>(), this);
            galleryGridView.setAdapter(adapter);

        }
        adapter.setTask(taskTemp);

        Media mediaItems = taskTemp.getMedia();

        if (mediaItems != null) {
            // Foreshortening processing runs on the task's Media before the adapter receives it,
            // so the grid shows the processed order and flags.
            mediaItems.processingMediaOnForeshortening();
            adapter.setItems(mediaItems);
        }
        // The progress bar is hidden even when the task has no media.
        galleryProgressBar.setVisibility(View.GONE);
    }

    /**
     * Отображает список стикеров для редактирования
     */
    private void addStickerForCheckedItems() {
        // Checks in order: an empty selection, no stickers at all, and no stickers for this task's
        // type, each ending in a toast. Only then does it open the sticker screen with request
        // code 112, whose result onActivityResult applies to the selection. A database error while
        // reading stickers shows a dialog instead.
        try {
            if (checkedItems.isEmpty()) {
                Toast.makeText(fieldsManager.getActivity(), fieldsManager.getActivity().getString(R.string.available_stickers_list_is_empty), Toast.LENGTH_LONG).show();
                return;
            }
            List<Sticker> stickerList = StickerKitchen.getStickers();
            if (stickerList == null || stickerList.isEmpty()) {
                Toast.makeText(fieldsManager.getActivity(), fieldsManager.getActivity().getString(R.string.stickers_list_is_empty), Toast.LENGTH_LONG).show();
                return;
            }
            if (StickerKitchen.getFilteredStickersByNewsType(stickerList, fieldsManager.getTask().getNewsTypeId()).isEmpty()) {
                Toast.makeText(fieldsManager.getActivity(), fieldsManager.getActivity().getString(R.string.available_stickers_list_is_empty), Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = StickersActivity.Companion.getIntent(adapter.context,
                    fieldsManager.getTask().getNewsTypeId());
            ((AppCompatActivity) adapter.context).startActivityForResult(intent, 112);
        } catch (SQLException e) {
            FileLog.e(e);
            ErrorDialog.show(fieldsManager.getActivity(), fieldsManager.getActivity().getString(R.string.stickers_retrieving));
        }
    }

    public void showDeleteMediaDialog(DialogInterface.OnClickListener buttonListener) {
        // The negative button has no listener, so Cancel only dismisses the dialog; the caller's
        // listener runs only on Delete.
        new MaterialAlertDialogBuilder(fieldsManager.getActivity()).setTitle(fieldsManager.getActivity().getString(R.string.confirm_the_action)).setMessage(fieldsManager.getActivity().getString(R.string.delete) + "?").setPositiveButton(fieldsManager.getActivity().getString(R.string.delete), buttonListener).setNegativeButton(fieldsManager.getActivity().getString(R.string.cancel), null).show();
    }

    /**
     * Each selected item loses its main-photo role if it had it, is marked deleted, is recorded in
     * the task and is removed from the grid. Then the statistics and file listeners are notified,
     * the selection is cleared and the links are recomputed. Clearing before finishing the mode
     * makes the destroy callback's clear a no-op.
     */
    private void removeCheckedMedia() {

        for (MediaItem mediaItem : checkedItems) {
            if (task.getNumMainPhoto() != null && task.getNumMainPhoto().equals(mediaItem.getFileName())) {
                task.setNumMainPhoto(null);
            }
            mediaItem.setStateDeleted();
            task.addMedia(mediaItem);
            adapter.remove(mediaItem);
        }
        fieldsManager.notifyHasUpdate(UpdateClause.UPDATE_STATISTIC);
        // Сообщаем из обновлении файлов
        fieldsManager.notifyHasUpdate(UpdateClause.MEDIA_DELETED);
        checkedItems.clear();
        if (adapter.isPhotoLinksEnabled()) {
            ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                updateMediaData(mediaItemsTree);
            });
            adapter.notifyDataSetChanged();

        }
        if (mActionMode != null) {
            mActionMode.finish();
        }
    }

    public void deleteMedia(MediaItem mediaItem) {
        // The main photo is matched by file name, so deleting that file leaves the task with no
        // main photo rather than one that points to a missing file.
        if (task.getNumMainPhoto() != null && task.getNumMainPhoto().equals(mediaItem.getFileName())) {
            task.setNumMainPhoto(null);
        }
        mediaItem.setStateDeleted();
        task.addMedia(mediaItem);
        adapter.remove(mediaItem);

        // Unlike removeCheckedMedia, this single-item path leaves the selection and the action
        // mode untouched.
        fieldsManager.notifyHasUpdate(UpdateClause.UPDATE_STATISTIC);
        // Сообщаем из обновлении файлов
        fieldsManager.notifyHasUpdate(UpdateClause.MEDIA_DELETED);

        if (adapter.isPhotoLinksEnabled()) {
            ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                updateMediaData(mediaItemsTree);
            });
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * True when some gallery item's name or last path segment equals this item's pattern file
     * name; a null pattern name gives false. onPrepareActionMode uses it to show the compare
     * action.
     */
    private boolean isPatternFileAlive(MediaItem mediaItem) {
        if (mediaItem.getPatternNameFile() == null) {
            return false;
        }
        for (MediaItem item : adapter.items) {
            if (mediaItem.getPatternNameFile().equals(item.name) || mediaItem.getPatternNameFile().equals((StringsKt.substringAfterLast(item.path, "/", "")))) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanAttachFromGallery() {
        return canAttachFromGallery;
    }

    /**
     * Counts photos per sticker title and how many of them were used for foreshortening, then
     * draws one table row per sticker with a share above zero.
     */
    class Statistic implements IField {

        /**
         * Keys are sticker titles, with null for photos that have no sticker; LinkedHashMap
         * accepts the null key and keeps titles in order of first appearance.
         */
        Map<String, StickerStatistic> stat = new LinkedHashMap<>();
        TableLayout statistic;

        /**
         * Counting runs on the caller's thread, while building the rows is posted to the UI
         * handler. Only photos are counted. For example, four "Door" photos with one used for
         * foreshortening give round(25.0) = 25, shown as "25% (1 out of 4)". The table is made
         * visible even when no row qualifies.
         */
        void updateStatistic() {
            stat.clear();
            for (MediaItem item : adapter.items) {
                if (item.type == FileTypes.PHOTO) {
                    StickerStatistic stickerStatistic = stat.get(item.getStickerTitle());
                    if (stickerStatistic == null) {
                        stickerStatistic = new StickerStatistic(1, item.isUsedAsForeshortening() ? 1 : 0);
                        stat.put(item.getStickerTitle(), stickerStatistic);
                    } else {
                        stickerStatistic.count++;
                        int flagForeshortening = item.isUsedAsForeshortening() ? 1 : 0;
                        stickerStatistic.countUsedAsForeshortening += flagForeshortening;
                    }
                }
            }
            ThreadUtilities.getUiHandler().post(() -> {
                statistic.removeAllViews();
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, StickerStatistic> entry : stat.entrySet()) {
                    long count = entry.getValue().countUsedAsForeshortening;
                    stringBuilder.setLength(0);
                    // Rounding can hide small shares: 1 of 3 gives 33, but 1 of 300 gives
                    // round(0.33) = 0, so that sticker gets no row.
                    long percentage = Math.round(count * 100d / entry.getValue().count);
                    if (percentage > 0) {
                        stringBuilder.append(percentage).append("%").append(" ").append("(").append(entry.getValue().countUsedAsForeshortening).append(" ").append(statistic.getContext().getString(R.string.out_of)).append(" ").append(entry.getValue().count).append(")");

                        TableRow tableRow = new TableRow(statistic.getContext());
                        tableRow.setPadding(ExtensionsKt.toDip(5), ExtensionsKt.toDip(5), ExtensionsKt.toDip(5), ExtensionsKt.toDip(5));
                        // Weights 2 and 1 give the sticker name twice the width of the percentage
                        // text.
                        TableRow.LayoutParams l = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 2);

                        TextView stickerName = new TextView(statistic.getContext());
                        stickerName.setLayoutParams(l);
                        stickerName.setPadding(ExtensionsKt.toDip(0), ExtensionsKt.toDip(0), ExtensionsKt.toDip(20), ExtensionsKt.toDip(0));
                        stickerName.setGravity(Gravity.END);
                        // The null key is shown as the "without sticker" label.
                        stickerName.setText(entry.getKey() == null ? statistic.getContext().getString(R.string.without_sticker) : entry.getKey());

                        TableRow.LayoutParams l2 = new TableRow.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);

                        TextView percent = new TextView(statistic.getContext());
                        percent.setLayoutParams(l2);
                        percent.setGravity(Gravity.START);
                        percent.setText(stringBuilder.toString());

                        tableRow.removeView(stickerName);
                        tableRow.removeView(percent);

                        tableRow.addView(stickerName);
                        tableRow.addView(percent);
                        statistic.addView(tableRow);
                    }
                }
                statistic.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Only request codes 100 and 106 refresh the table; other media results leave it to
            // the next update signal.
            if (requestCode == 100 || requestCode == 106) {
                updateStatistic();
            }
        }

        @Override
        public void onSaveInstanceState(Bundle bundle) {
        }

        @Override
        public void onRestoreInstanceState(Bundle bundle) {
        }

        @Override
        public View initView(Context context, ViewGroup rootView, View.OnClickListener listener) {
            // The table belongs to the shared root view, not to the gallery layout, so it survives
            // the gallery being re-inflated.
            statistic = rootView.findViewById(R.id.statistics);
            return statistic;
        }

        @Override
        public String getFieldName(Resources resources) {
            return null;
        }

        @Override
        public String getRequiredCapabilities() {
            return "";
        }

        @Override
        public void setUiStateAllowed(Set<String> capabilities) {

        }

        @Override
        public void setUiStateDenied(Set<String> capabilities) {

        }

        @Override
        public void putChanges(List<ModifiedField> changes, Resources resources) {

        }

        @Override
        public void updateState(IFieldsManager fieldsManager, UpdateClause updateClause) {
            // Reacts to the same two clauses as the outer field's updateState.
            if (updateClause == UpdateClause.MEDIA_LOADED || updateClause == UpdateClause.UPDATE_STATISTIC) {
                updateStatistic();
            }
        }

        @Override
        public boolean haveHeader() {
            return false;
        }

        /**
         * Running totals for one sticker title; both counts start at 1 and 0 or 1 for the photo
         * that created the entry.
         */
        class StickerStatistic {
            int count;
            int countUsedAsForeshortening;

            public StickerStatistic(int count, int countUsedAsForeshortening) {
                this.count = count;
                this.countUsedAsForeshortening = countUsedAsForeshortening;
            }

            /**
             * Photos of this sticker that were not used for foreshortening.
             */
            public int getCountNotUsedAsForeshortening() {
                return count - countUsedAsForeshortening;
            }
        }
    }

    /**
     * Overlay drawn above the image viewer. It tracks the shown index through onImageChange and
     * forwards its two buttons to abstract callbacks, which showImages implements.
     */
    abstract static class ImageOverlayView extends RelativeLayout implements OnImageChangeListener {

        private TextView stickerName;
        private TextView fileDescription;
        private int position;
        private List<MediaItem> items;

        public int getSelectedPosition() {
            return position;
        }

        public ImageOverlayView(Context context, List<MediaItem> items, int position) {
            // items and position must match the viewer's image list, because init reads
            // items.get(position) right away.
            super(context);
            this.items = items;
            this.position = position;

            init();
        }

        public ImageOverlayView(Context context, AttributeSet attrs) {
            super(context, attrs);

            init();
        }

        public ImageOverlayView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);

            init();
        }

        private void init() {
            // inflate with this as root attaches the layout to the overlay itself.
            View view = inflate(getContext(), R.layout.view_image_overlay, this);
            fileDescription = view.findViewById(R.id.desc_bottom);
            stickerName = view.findViewById(R.id.sticker_top);

            view.findViewById(R.id.btn_open_camera_with_preview).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileLog.i("clicked open camera with preview button");
                    // position is read at click time, so the button acts on the image currently
                    // shown, not on the one first opened.
                    onImageButtonClick(items.get(position));
                }
            });

            view.findViewById(R.id.btn_share_image).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    FileLog.i("clicked share image btn");
                    onShareImageClick(items.get(position));
                }
            });
            MediaItem mediaItem = items.get(position);
            if (mediaItem != null) {
                fillInfoBy(mediaItem);
            }
        }

        @Override
        public void onImageChange(int position) {
            // The viewer reports its new index; since items is aligned with the viewer's images,
            // the same index names the shown MediaItem.
            this.position = position;
            MediaItem mediaItem = items.get(position);
            if (mediaItem != null) {
                fillInfoBy(mediaItem);
            }
        }


        private void fillInfoBy(MediaItem mediaItem) {
            // Sticker ids -1 and 0 both mean no sticker, and the label is hidden for either.
            if (mediaItem.getStickerId() == -1 || mediaItem.getStickerId() == 0) {
                stickerName.setVisibility(GONE);
            } else {
                stickerName.setVisibility(VISIBLE);
                stickerName.setText(mediaItem.getStickerTitle());
            }

            // A null description hides the bottom text; an empty one is still shown.
            if (mediaItem.getDesc() == null) {
                fileDescription.setVisibility(GONE);
            } else {
                fileDescription.setVisibility(VISIBLE);
                fileDescription.setText(mediaItem.getDesc());
            }

        }

        public abstract void onImageButtonClick(MediaItem mediaItem);

        public abstract void onShareImageClick(MediaItem mediaItem);
    }

    /**
     * Capability helper for "edit_files", used only for its permission callbacks; it has no view
     * or state of its own.
     */
    class GalleryDelete implements IField {
        @Override
        public View initView(Context context, ViewGroup rootView, View.OnClickListener listener) {
            return null;
        }

        @Override
        public String getFieldName(Resources resources) {
            return null;
        }

        @Override
        public String getRequiredCapabilities() {
            return "edit_files";
        }

        @Override
        public void setUiStateAllowed(Set<String> capabilities) {
            setEnabled(true);
        }

        @Override
        public void setUiStateDenied(Set<String> capabilities) {
            setEnabled(false);
        }

        /**
         * Writes both delete and file-attach rights and redraws the grid, so the adapter must
         * already exist.
         */
        void setEnabled(boolean enabled) {
            canDelete = enabled;
            canAttachFile = enabled;
            adapter.notifyDataSetChanged();
        }

        @Override
        public void putChanges(List<ModifiedField> changes, Resources resources) {

        }

        @Override
        public void updateState(IFieldsManager fieldsManager, UpdateClause updateClause) {

        }

        @Override
        public boolean haveHeader() {
            return false;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onSaveInstanceState(Bundle bundle) {

        }

        @Override
        public void onRestoreInstanceState(Bundle bundle) {

        }
    }

    /**
     * Capability helper for "attach_photo_video_from_gallery".
     */
    class GalleryAttach implements IField {

        @Override
        public String getFieldName(Resources resources) {
            return null;
        }

        @Override
        public String getRequiredCapabilities() {
            return "attach_photo_video_from_gallery";
        }

        @Override
        public void setUiStateAllowed(Set<String> capabilities) {
            setEnabled(true);
        }

        @Override
        public void setUiStateDenied(Set<String> capabilities) {
            setEnabled(false);
        }

        void setEnabled(boolean enabled) {
            // On cerebellum servers above 0.17.0 the grant is combined with isFieldEnabled; older
            // servers always allow gallery attach.
            if (SscRestServer.cerebellumVersionAboveSync(AppAccount.get().getCerebellumServerVersion(), "0.17.0")) {
                canAttachFromGallery = enabled && isFieldEnabled;
            } else {
                canAttachFromGallery = true;
            }
        }

        @Override
        public void putChanges(List<ModifiedField> changes, Resources resources) {

        }

        @Override
        public void updateState(IFieldsManager fieldsManager, UpdateClause updateClause) {

        }

        @Override
        public boolean haveHeader() {
            return false;
        }

        @Override
        public View initView(Context context, ViewGroup rootView, View.OnClickListener listener) {
            return null;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onSaveInstanceState(Bundle bundle) {

        }

        @Override
        public void onRestoreInstanceState(Bundle bundle) {

        }
    }

    /**
     * Capability helper for "attach_photo_video_from_camera"; besides the flag, it enables or
     * disables the photo and video buttons.
     */
    class CameraAttach implements IField {

        @Override
        public String getFieldName(Resources resources) {
            return null;
        }

        @Override
        public String getRequiredCapabilities() {
            return "attach_photo_video_from_camera";
        }

        @Override
        public void setUiStateAllowed(Set<String> capabilities) {
            setEnabled(true);
        }

        @Override
        public void setUiStateDenied(Set<String> capabilities) {
            setEnabled(false);
        }

        void setEnabled(boolean enabled) {
            // On older servers only the flag is set, and the buttons keep the state setUIEnabled
            // gave them.
            if (SscRestServer.cerebellumVersionAboveSync(AppAccount.get().getCerebellumServerVersion(), "0.17.0")) {
                canAttachFromCamera = enabled && isFieldEnabled;
                newPhoto.setEnabled(canAttachFromCamera);
                newVideo.setEnabled(canAttachFromCamera);
            } else {
                canAttachFromCamera = true;
            }
        }

        @Override
        public void putChanges(List<ModifiedField> changes, Resources resources) {

        }

        @Override
        public void updateState(IFieldsManager fieldsManager, UpdateClause updateClause) {

        }

        @Override
        public boolean haveHeader() {
            return false;
        }

        @Override
        public View initView(Context context, ViewGroup rootView, View.OnClickListener listener) {
            return null;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {

        }

        @Override
        public void onSaveInstanceState(Bundle bundle) {

        }

        @Override
        public void onRestoreInstanceState(Bundle bundle) {

        }
    }

    /**
     * Handles the contextual action bar over the selection; menu visibility is decided in
     * onPrepareActionMode.
     */
    class ActionBarCallBack implements ActionMode.Callback {

        @Override
        public boolean onActionItemClicked(final ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.use_coordinates:
                    FileLog.i("GalleryField#ActionBarCallBack: use coordinates");
                    new MaterialAlertDialogBuilder(fieldsManager.getActivity()).setTitle(fieldsManager.getActivity().getString(R.string.confirm_the_action)).setMessage(fieldsManager.getActivity().getString(R.string.use_these_coordinates)).setPositiveButton(fieldsManager.getActivity().getString(R.string.use), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Takes the coordinates from the first selected file, sets them as the
                            // task's point, and tells the map listeners through MAP_POINT.
                            task.setPoint(TaskPoint.createTaskPoint(FileInformation.getPhotoCoordinates(checkedItems.getFirst().getFilePath())));
                            fieldsManager.notifyHasUpdate(UpdateClause.MAP_POINT);
                            checkedItems.clear();
                            mActionMode.finish();
                            adapter.notifyDataSetChanged();
                        }
                    }).setNegativeButton(fieldsManager.getActivity().getString(R.string.cancel), null).show();
                    break;
                case R.id.information: {
                    FileLog.i("GalleryField#ActionBarCallBack: information");
                    MediaItem mediaItem = checkedItems.getFirst();
                    // An existing fragment with the same tag is removed in the same transaction,
                    // so at most one info dialog is shown, and Back returns to the gallery.
                    FragmentManager fragmentManager = fieldsManager.getActivity().getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    Fragment prev = fragmentManager.findFragmentByTag("FileInfoDialogFragment");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    ft.addToBackStack(null);

                    FileInfoDialogFragment dialog = FileInfoDialogFragment.Companion.newInstance(mediaItem);
                    dialog.show(ft, "FileInfoDialogFragment");
                    break;
                }
                case R.id.make_main_photo:
                    FileLog.i("GalleryField#ActionBarCallBack: make main photo");
                    // The main photo is stored by file name, the same value putChanges and the
                    // delete paths compare against.
                    task.setNumMainPhoto(checkedItems.getFirst().getFileName());
                    checkedItems.clear();
                    mActionMode.finish();
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.delete: {
                    // Deletion happens only after the user confirms.
                    showDeleteMediaDialog((DialogInterface dialog, int which) -> removeCheckedMedia());
                    break;
                }
                case R.id.save_to_gallery:
                    FileLog.i("GalleryField#ActionBarCallBack: save gallery");
                    // Copies run on the general queue. Each file is copied into the album
                    // directory under its file name, then the media scanner is asked to index it
                    // so gallery apps can see it. A failure is logged and the loop continues with
                    // the next file.
                    ThreadUtilities.getGeneralQueue().postRunnable(() -> {
                        for (final MediaItem mediaItem : checkedItems) {
                            try {
                                File file = new File(mediaItem.path);
                                File albumFile = new File(SscClientAlbumUtils.getAlbumStorageDir() + "/" + mediaItem.getFileName());
                                FileUtils.copyFile(file, albumFile);
                                MediaScannerConnection.scanFile(fieldsManager.getActivity(), new String[]{albumFile.getPath()}, null, (path, uri) -> FileLog.i("ExternalStorage Scanned " + path));
                                // The success toast is posted to the UI thread, and it is skipped
                                // if the activity has gone away by then.
                                ThreadUtilities.getUiHandler().post(() -> {
                                    AppCompatActivity activity = fieldsManager.getActivity();
                                    if (activity != null) {
                                        Toast.makeText(activity, mediaItem.name, Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } catch (Exception e) {
                                FileLog.i(e.getMessage());
                            }
                        }
                    });
                    break;
                case R.id.compare_photo:
                    // Comparison needs an online configuration; without one, a toast explains why
                    // and nothing else happens.
                    PhotoComparisonConfig cfg = AppAccount.get().getPhotoComparisonConfig(adapter.context);
                    if (cfg == null || cfg.getOnlineConfig() == null) {
                        Toast.makeText(fieldsManager.getActivity(), fieldsManager.getActivity().getString(R.string.photo_comparison_no_setting), Toast.LENGTH_LONG).show();
                        break;
                    }
                    MediaItem mediaItem1 = checkedItems.getFirst();
                    for (MediaItem item1 : adapter.items) {
                        // The first gallery item whose name or path contains the selected item's
                        // pattern name is taken as the reference; containment matching here
                        // differs from the equality check in isPatternFileAlive.
                        if (item1.name.contains(mediaItem1.getPatternNameFile()) || item1.path.contains(mediaItem1.getPatternNameFile())) {
                            PhotoComparisonActivity.Companion.getIntent(fieldsManager.getActivity(), item1.path, mediaItem1.path);
                            break;
                        }
                    }

                    break;
                case R.id.select_all:
                    FileLog.i("GalleryField#ActionBarCallBack: select all");
                    // Replaces the selection with every gallery item, then refreshes the title and
                    // menu.
                    checkedItems.clear();
                    checkedItems.addAll(adapter.items);
                    adapter.notifyDataSetChanged();
                    mActionMode.setTitle(String.valueOf(checkedItems.size()));
                    mActionMode.invalidate();
                    break;
                case R.id.add_sticker:
                    FileLog.i("GalleryField#ActionBarCallBack: adding sticker");
                    addStickerForCheckedItems();
                    break;
                case R.id.delete_sticker: {
                    FileLog.i("GalleryField#ActionBarCallBack: deleting sticker");
                    new MaterialAlertDialogBuilder(fieldsManager.getActivity()).setTitle(fieldsManager.getActivity().getString(R.string.confirm_the_action)).setMessage(fieldsManager.getActivity().getString(R.string.detach_sticker) + "?").setPositiveButton(fieldsManager.getActivity().getString(R.string.detach), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Each item is marked to be sent again with its sticker removed, and
                            // the selection and mode are closed afterwards.
                            for (MediaItem mediaItem1 : checkedItems) {
                                deleteSticker(mediaItem1);
                            }
                            checkedItems.clear();
                            mActionMode.finish();
                            adapter.notifyDataSetChanged();
                        }
                    }).setNegativeButton(fieldsManager.getActivity().getString(R.string.cancel), null).show();
                    break;
                }
            }
            return true;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            // The menu is inflated once, when the mode starts; later visibility changes come from
            // onPrepareActionMode.
            inflater.inflate(R.menu.task_gallery_action_mode, menu);
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode ends, whether from code or from the user closing the bar, so
            // the selection never outlives the bar.
            checkedItems.clear();
            adapter.notifyDataSetChanged();
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Runs again on every invalidate, so the visible actions follow the current selection
            // size.
            menu.findItem(R.id.save_to_gallery).setVisible(true);
            if (checkedItems.size() == 1) {
                menu.findItem(R.id.compare_photo).setVisible(isPatternFileAlive(checkedItems.getFirst()));
                menu.findItem(R.id.information).setVisible(true);
                // The coordinates action needs GPS data in the file and the right to change the
                // task's coordinates.
                menu.findItem(R.id.use_coordinates).setVisible(FileInformation.getPhotoCoordinates(checkedItems.getFirst().path) != null && fieldsManager.getCapabilityManager().canChangeCoordinates());
                // The selected item's name is compared here, while the delete paths compare
                // getFileName.
                if (task.getNumMainPhoto() != null && checkedItems.getFirst().name.equals(task.getNumMainPhoto())) {
                    menu.findItem(R.id.make_main_photo).setVisible(false);
                } else {
                    // Making a photo the main one is offered only for new tasks or ghost accounts,
                    // and only for items of type PHOTO.
                    boolean virtual = fieldsManager.getCapabilityManager().isNew() || AppAccount.get().isGhost();
                    menu.findItem(R.id.make_main_photo).setVisible(virtual && checkedItems.getFirst().type == FileTypes.PHOTO);
                }
            } else {
                menu.findItem(R.id.information).setVisible(false);
                menu.findItem(R.id.use_coordinates).setVisible(false);
                menu.findItem(R.id.make_main_photo).setVisible(false);
                menu.findItem(R.id.compare_photo).setVisible(false);
            }

            // True only when no checked item has a server file id, which includes an empty
            // selection. For example, two local photos and one with id 55 give false, so
            // visibility then depends on canDelete.
            boolean allIsCached = true;
            //Проверка на то, загружены ли все фото
            for (MediaItem checkedItem : checkedItems) {
                if (checkedItem.getFileId() != null) {
                    allIsCached = false;
                    break;
                }
            }
            menu.findItem(R.id.delete).setVisible(canDelete || allIsCached);

            boolean isStickerExist = false;
            for (MediaItem mediaItem : checkedItems) {
                // -1 and 0 both mean no sticker, as in fillInfoBy.
                if (mediaItem.getStickerId() != -1 && mediaItem.getStickerId() != 0) {
                    isStickerExist = true;
                    break;
                }
            }
            // Both sticker actions need a cerebellum server above 0.15.0; removal also needs at
            // least one selected item that has a sticker.
            boolean isStickersAvailable = AppAccount.get().cerebellumVersionAbove("0.15.0");
            menu.findItem(R.id.delete_sticker).setVisible(isStickerExist && isStickersAvailable);
            menu.findItem(R.id.add_sticker).setVisible(isStickersAvailable);
            return true;
        }
    }
}
