/*
 * Hosts a photo editing screen that decodes the image at the output path, lets the user draw, add
 * text, pick a label and type a caption, then stamps the result, writes it back to that same file
 * and reports it to the activity. A BehaviorSubject of FragmentMode drives the screen: each mode
 * helper subscribes to it and pushes its own list of transitions. The combined TransitionSet is
 * played on the root layout, and only then does visibilitySubject tell the helpers to apply their
 * final visibility. When a pattern path and an offline config are present, WorkManager progress
 * for a model download and for a photo comparison is observed, and the match percentage is shown
 * and returned.
 */
package com.draralor.photoeditorviewlibrary.photoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.ShareActionProvider;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;
import androidx.work.WorkInfo;

import com.ahmedadeltito.photoeditorsdk.BrushDrawingView;
import com.ahmedadeltito.photoeditorsdk.OnPhotoEditorSDKListener;
import com.ahmedadeltito.photoeditorsdk.PhotoEditorSDK;
import com.ahmedadeltito.photoeditorsdk.ViewType;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.draralor.photoeditorviewlibrary.R;
import com.draralor.photoeditorviewlibrary.common.KeyboardHeightProvider;
import com.draralor.photoeditorviewlibrary.common.PhotoEditorFinishingCallback;
import com.draralor.photoeditorviewlibrary.common.fragment.BaseEditorFragment;
import com.draralor.photoeditorviewlibrary.common.widget.AndroidUtilities;
import com.draralor.photoeditorviewlibrary.common.widget.ColorPicker;
import com.draralor.photoeditorviewlibrary.models.Label;
import com.draralor.photoeditorviewlibrary.models.OfflineConfig;
import com.draralor.photoeditorviewlibrary.models.PhotoComparisonConfig;
import com.draralor.photoeditorviewlibrary.models.Sticker;
import com.draralor.photoeditorviewlibrary.stickers.StickersDialog;
import com.draralor.photoeditorviewlibrary.utils.AnimateUtils;
import com.draralor.photoeditorviewlibrary.utils.ApplySchedulers;
import com.draralor.photoeditorviewlibrary.utils.BitmapUtils;
import com.draralor.photoeditorviewlibrary.utils.StringUtils;
import com.draralor.photoeditorviewlibrary.workers.NeuronModelDownloadWorker;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnPhotoEditorSDKListener so that the SDK can report taps on an existing text through
 * onEditTextChangeListener. The four view add, remove and change callbacks at the end of the class
 * are empty and have no effect on the screen.
 */
public class PhotoEditorFragment extends BaseEditorFragment implements OnPhotoEditorSDKListener {

    public static final String PATTERN_PATH = "PATTERN_PATH";

    /**
     * Keys for the arguments Bundle. The INTENT_ ones are instead the extra names of the RESULT_OK
     * Intent, which is sent when the host activity does not implement
     * PhotoEditorFinishingCallback.
     */
    public static String OUTPUT_PATH = "OUTPUT_PATH";
    public static String INTENT_TAG_CHOSEN_LABEL = "INTENT_TAG_CHOSEN_LABEL";
    public static String INTENT_TAG_CAPTION = "INTENT_TAG_CAPTION";
    public static String INTENT_SAMPLE_MATCHING = "INTENT_SAMPLE_MATCHING";
    public static String ACC_ID = "ACC_ID";

    private final static String MODE = "MODE";
    private final static String HAS_EDITING_FEATURE = "HAS_EDITING_FEATURE";
    private static final String NEED_ADD_CAPTION_MODE = "NEED_ADD_CAPTION_MODE";
    private static final String LOCATION = "LOCATION";
    private static final String DEFAULT_LABEL = "DEFAULT_LABEL";
    private static final String QUALITY = "QUALITY";
    private static final String LABELS = "LABELS";
    private static final String DATE = "DATE";
    private static final String REQUIRED_CAPTION = "REQUIRED_CAPTION";
    private static final String REQUIRED_STAMP = "REQUIRED_STAMP";
    private static final String REQUIRED_LOCATION_STAMP = "REQUIRED_LOCATION_STAMP";
    /**
     * Only the string value is stored in the Bundle, and it differs from the constant's name, so
     * any code that reads the Bundle directly must use the value and not the name.
     */
    private static final String PHOTO_COMPARSION_CONFIG = "COMPARSION_PHOTO_CONFIG";

    /**
     * Exactly one mode is current at a time, and it is held in currentFragmentModeSubject. Modes
     * travel through the arguments Bundle as ordinals, so reordering these constants changes the
     * meaning of a stored MODE.
     */
    public enum FragmentMode {
        DEFAULT, PAINTER, ADD_TEXT, CHOOSE_LABEL, ADD_CAPTION;

        /**
         * Maps a stored ordinal back to its constant, so 2 gives ADD_TEXT and 0 gives DEFAULT. Any
         * ordinal outside 0..4 throws ArrayIndexOutOfBoundsException.
         */
        public static FragmentMode valueOf(int ordinal) {
            return values()[ordinal];
        }
    }

    private static final String SAMPLE_MATCHING = "SAMPLE_MATCHING";
    private static final String USER_CHOOSED_STICKER = "USER_CHOOSE_STICKER";
    /**
     * Holds the Rx subscriptions made from onStart onward, along with those from the save, compare
     * and text colour flows. onStop clears all of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Current editor mode. Because it is a BehaviorSubject, a new subscriber immediately receives
     * the latest mode, and the key and visibility handlers read it synchronously through
     * getValue(). It is null until the first onNext.
     */
    private final BehaviorSubject<FragmentMode> currentFragmentModeSubject = BehaviorSubject.create();
    /**
     * Fired after a transition set has been armed on mLayout. Each mode's transitionsConsumer then
     * sets its views' visibility, so those changes are the ones that get animated.
     */
    private final BehaviorSubject<Integer> visibilitySubject = BehaviorSubject.create();

    /**
     * Text and colour preloaded into the add-text popup. A colour of -1 means none has been picked
     * yet, and in that case the popup's picker is reset when the popup opens.
     */
    private String editTextChangeString = "";
    private int editTextChangeColorCode = -1;
    private Uri outputPathUri;
    private Date date;
    private Location location;
    private Uri patternPath;
    private Toolbar toolbar;
    private int quality;
    private RelativeLayout mLayout;
    private Button cancelPaintBtn;
    private Button donePaintBtn;
    /**
     * The mode helpers are built in onViewCreated. addCaptionMode exists only when
     * isNeedAddCaptionMode is set, and chooseLabelMode only when labels were supplied.
     * onDestroyView nulls every helper except changeMode.
     */
    private ChangeMode changeMode;
    private AddTextMode addTextMode;
    private AddCaptionMode addCaptionMode;
    private PainterMode painterMode;
    private ChooseLabelMode chooseLabelMode;
    private KeyboardHeightProvider keyboardHeightProvider;
    private ArrayList<Sticker> labels;
    private Sticker chosenLabel;
    private TextView labelNameTv;
    private ShareActionProvider shareActionProvider;

    //subView
    private ColorPicker colorPicker;
    private RelativeLayout relativeLayoutPopWindow;
    private RelativeLayout colorPickerView;

    private RelativeLayout doneAreaRl;
    private View view;
    private FloatingActionButton doneBtn;
    /**
     * The merged stream of all the per-mode transition lists, built in onStart. It emits the
     * TransitionSet values played on mLayout.
     */
    private Observable transitionObservable;
    private FragmentMode modeAtStart;
    private boolean isNeedAddCaptionMode = true;
    private boolean isRequiredCaption = true;
    private boolean isNeedStamp = true;
    private boolean isNeedLocationStamp = false;
    /**
     * Soft input mode of the window at creation time. onDestroy restores it because AddCaptionMode
     * overrides the window setting.
     */
    private Integer originalSoftMode = null;

    private ComparePatternClickConsumer comparePatternClickConsumer = null;
    private boolean hasEditingFeature = true;
    /**
     * Percentage from the last successful comparison, or null until one succeeds. It is returned
     * with the result and carried across instance state saves.
     */
    private Double sampleMatching = null;
    private PhotoComparisonConfig photoComparisonConfig;
    private Bitmap bitmap;
    private ProgressBar doneFabProgress;
    private PhotoEditorViewModel viewModel;
    private long accId = -1;
    /**
     * The add-text popup. It is created on the first ADD_TEXT and reused afterwards, and it is
     * package-visible so that the Back key handler outside AddTextMode can dismiss it.
     */
    PopupWindow pop;
    private static final int STICKER_PICK_UP_REQUEST_CODE = 12;

    public PhotoEditorFragment() {

    }

    /**
     * Copies every argument into a field. Absent keys fall back to Bundle defaults: a missing DATE
     * becomes new Date(0), a missing MODE reads 0 and therefore DEFAULT, and missing booleans read
     * false. getArguments() must be non-null when this runs.
     */
    public void parseArguments(Bundle arguments) {

        setAccId(arguments.getLong(ACC_ID));
        setOutputPathUri((Uri) arguments.getParcelable(OUTPUT_PATH));
        setLocation((Location) arguments.getParcelable(LOCATION));
        setDate(new Date(arguments.getLong(DATE)));
        setQuality(arguments.getInt(QUALITY));
        setPatternPath((Uri) arguments.getParcelable(PATTERN_PATH));
        setChosenLabel((Sticker) arguments.getParcelable(DEFAULT_LABEL));
        setHasEditingFeature(arguments.getBoolean(HAS_EDITING_FEATURE));
        setPhotoComparisonConfig((PhotoComparisonConfig) arguments.getSerializable(PHOTO_COMPARSION_CONFIG));
        setModeAtStart(FragmentMode.valueOf(arguments.getInt(MODE)));
        setNeedAddCaptionMode(arguments.getBoolean(NEED_ADD_CAPTION_MODE));
        setRequiredCaption(arguments.getBoolean(REQUIRED_CAPTION));
        setNeedStamp(arguments.getBoolean(REQUIRED_STAMP));
        setNeedLocationStamp((arguments.getBoolean(REQUIRED_LOCATION_STAMP)));

        setLocation(arguments.getParcelable(LOCATION));
        // Labels are optional. When the array is absent, labels stays null and neither the label
        // menu nor chooseLabelMode is set up.
        Parcelable[] labels = arguments.getParcelableArray(LABELS);
        // The "without sticker" entry has id -1. It is appended after the supplied labels, so the
        // picker always offers a choice of no label.
        final Label defaultLabel = new Label(-1L, getString(R.string.gs_photoeditor_lib_without_sticker), getString(R.string.gs_photoeditor_lib_without_sticker));
        if (labels != null) {
            ArrayList<Sticker> clabels;
            // A Sticker[] is copied directly. Any other Parcelable[] is converted element by
            // element with a cast to Label, and that cast throws if an element is some other type.
            if (labels instanceof Sticker[]) {
                clabels = new ArrayList<>(Arrays.asList((Sticker[]) labels));
            } else {
                clabels = new ArrayList<>(labels.length);
                for (int i = 0; i < labels.length; i++) {
                    clabels.add((Label) labels[i]);
                }
            }
            clabels.add(defaultLabel);
            // Whenever labels are present, chosenLabel is non-null from here on. For example,
            // three supplied stickers and no default label give a list of four, with the appended
            // entry selected.
            chosenLabel = chosenLabel == null ? defaultLabel : chosenLabel;
            setLabels(clabels);
        }

    }

    /**
     * Packs each parameter into the arguments Bundle so that the fields can be read back in
     * onCreate. comparePatternClickConsumer cannot go into a Bundle, so it is set only on this
     * instance and is absent from any instance the system creates from the arguments.
     */
    public static Fragment newInstance(long accId, Location location, @NonNull Uri outputPathUri, Uri patternPath, Date dateOfPhoto, int quality, Sticker[] labels, Sticker defaultLabel, FragmentMode mode, boolean needAddCaptionMode, boolean requiredCaption, boolean requiredStamp, boolean requiredLocationStamp, boolean hasEditingFeature, ComparePatternClickConsumer comparePatternClickConsumer, PhotoComparisonConfig photoComparisonConfig) {
        Bundle args = new Bundle();
        args.putParcelable(OUTPUT_PATH, outputPathUri);
        args.putParcelable(PATTERN_PATH, patternPath);
        args.putLong(ACC_ID, accId);
        args.putParcelable(LOCATION, location);
        // A null date or a null mode leaves its key out of the Bundle. parseArguments then reads 0
        // for that key, which gives the epoch date or DEFAULT.
        if (dateOfPhoto != null) {
            args.putLong(DATE, dateOfPhoto.getTime());
        }
        args.putInt(QUALITY, quality);
        args.putSerializable(PHOTO_COMPARSION_CONFIG, photoComparisonConfig);
        args.putParcelableArray(LABELS, labels);
        args.putParcelable(DEFAULT_LABEL, defaultLabel);
        if (mode != null) {
            args.putInt(MODE, mode.ordinal());
        }
        args.putBoolean(NEED_ADD_CAPTION_MODE, needAddCaptionMode);
        args.putBoolean(REQUIRED_CAPTION, requiredCaption);
        args.putBoolean(REQUIRED_STAMP, requiredStamp);
        args.putBoolean(REQUIRED_LOCATION_STAMP, requiredLocationStamp);
        args.putBoolean(HAS_EDITING_FEATURE, hasEditingFeature);

        PhotoEditorFragment fragment = new PhotoEditorFragment();

        fragment.setComparePatternClickConsumer(comparePatternClickConsumer);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the comparison config itself, which is null when none was passed in the arguments.
     */
    public PhotoComparisonConfig getComparePatternUrlAvailable() {
        return photoComparisonConfig;
    }

    public void setPhotoComparisonConfig(PhotoComparisonConfig photoComparisonConfig) {
        this.photoComparisonConfig = photoComparisonConfig;
    }

    public void setNeedStamp(boolean requiredStamp) {
        this.isNeedStamp = requiredStamp;
    }

    public void setNeedLocationStamp(boolean requiredStamp) {
        this.isNeedLocationStamp = requiredStamp;
    }

    public boolean isNeedStamp() {
        return isNeedStamp;
    }

    public boolean isNeedLocationStamp() {
        return isNeedLocationStamp;
    }

    public void setNeedAddCaptionMode(boolean needAddCaptionMode) {
        this.isNeedAddCaptionMode = needAddCaptionMode;
    }

    public void setAccId(long accId) {
        this.accId = accId;
    }

    public void setRequiredCaption(boolean requiredCaption) {
        this.isRequiredCaption = requiredCaption;
    }

    public void setModeAtStart(FragmentMode modeAtStart) {
        this.modeAtStart = modeAtStart;
    }

    public void setChosenLabel(Sticker chosenLabel) {
        this.chosenLabel = chosenLabel;
    }

    public void setHasEditingFeature(boolean hasEditingFeature) {
        this.hasEditingFeature = hasEditingFeature;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setLabels(ArrayList<Sticker> labels) {
        this.labels = labels;
    }

    public void setOutputPathUri(Uri outputPathUri) {
        this.outputPathUri = outputPathUri;
    }

    public void setPatternPath(Uri patternPath) {
        this.patternPath = patternPath;
    }

    public Uri getPatternPath() {
        return patternPath;
    }

    public Uri getOutputPathUri() {
        return outputPathUri;
    }

    public void setComparePatternClickConsumer(ComparePatternClickConsumer comparePatternClickConsumer) {
        this.comparePatternClickConsumer = comparePatternClickConsumer;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the view exists, so outputPathUri, hasEditingFeature, labels and the other
        // fields are already set when onCreateView and onViewCreated read them.
        parseArguments(getArguments());

        // Remembered so that onDestroy can undo the soft input mode that AddCaptionMode sets on
        // the window.
        originalSoftMode = getActivity().getWindow().getAttributes().softInputMode;

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setHasOptionsMenu(true);
    }

    @SuppressLint("CheckResult")
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        AndroidUtilities.setDensity(getActivity().getResources().getDisplayMetrics().density);

        view = inflater.inflate(R.layout.gs_photoeditor_lib_new_ed, container, false);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The image to edit is read from outputPathUri, which is also the file that
        // processingAndSaveImage and saveAndExit overwrite with the result.
        bitmap = BitmapFactory.decodeFile(outputPathUri.getPath(), options);
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        toolbar = view.findViewById(R.id.toolbar);
        // The fragment's own toolbar becomes the activity's support action bar. ChangeMode later
        // shows or hides that bar together with the done area.
        toolbar.setTitle("");
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayUseLogoEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeButtonEnabled(true);
        setHasOptionsMenu(true);

        mLayout = view.findViewById(R.id.parent);

        RelativeLayout parent_image_rl = view.findViewById(R.id.parent_image_rl);
        FloatingActionButton fab_delete = view.findViewById(R.id.fab_recyclerbin);
        ImageView photoEditImageView = view.findViewById(R.id.photo_edit_iv);
        BrushDrawingView brushDrawingView = view.findViewById(R.id.drawing_view);

        // The drawing view and the SDK builder below are both sized from the same decoded bitmap,
        // so brush strokes line up with the image.
        brushDrawingView.setBitmapSize(bitmap);


        colorPickerView = view.findViewById(R.id.drawing_view_pickers_view);
        colorPicker = view.findViewById(R.id.drawing_view_color_picker);

        doneAreaRl = view.findViewById(R.id.done_area_rl);
        doneBtn = view.findViewById(R.id.fab_done);
        doneFabProgress = view.findViewById(R.id.fab_progress);
        FloatingActionButton fab_camera = view.findViewById(R.id.fab_camera);
        fab_camera.hide();

        donePaintBtn = view.findViewById(R.id.done_btn);
        cancelPaintBtn = view.findViewById(R.id.cancel_btn);

        // Wires the SDK to the image container, the image view, the delete FAB and the drawing
        // view. Every later brush, text and export call goes through photoEditorSDK.
        photoEditorSDK = new PhotoEditorSDK.PhotoEditorSDKBuilder(getActivity())
                .setBitmapSize(bitmap)
                .parentView(parent_image_rl)
                .childView(photoEditImageView)
                .deleteView(fab_delete)
                .brushDrawingView(brushDrawingView).buildPhotoEditorSDK();

        photoEditorSDK.setOnPhotoEditorSDKListener(this);

        photoEditImageView.setImageBitmap(bitmap);
        photoEditImageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        photoEditImageView.invalidate();


        // With editing off, the image is stamped, saved and reported straight away and the view is
        // hidden. The rest of the setup below still runs.
        if (!hasEditingFeature) {
            // save image and exit
            saveAndExit();
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The view model is scoped to this fragment, and it receives the compare consumer used by
        // the compare menu item.
        viewModel = ViewModelProviders.of(this).get(PhotoEditorViewModel.class);
        viewModel.setComparePatternClickConsumer(comparePatternClickConsumer);

        FrameLayout percentageView = view.findViewById(R.id.offline_percentage_layout);

        // The offline comparison badge needs both a pattern path and an offline config. In every
        // other case the badge is hidden and no work is observed.
        if (patternPath != null) {
            if (photoComparisonConfig != null && photoComparisonConfig.getOfflineConfig() != null) {
                // Follows the model download work for the lifetime of this view and mirrors its
                // state in the badge. It returns early once the fragment has lost its context.
                viewModel
                        .getProgressWorkInfoItems()
                        .observe(getViewLifecycleOwner(), new Observer<List<WorkInfo>>() {
                            @Override
                            public void onChanged(List<WorkInfo> workInfos) {
                                final Context context = getContext();
                                if (context == null) {
                                    return;
                                }
                                // When no download work is recorded yet, a download of the model
                                // file from the offline config is started for this account.
                                if (workInfos.isEmpty()) {
                                    if (photoComparisonConfig != null) {
                                        final OfflineConfig offlineConfig = photoComparisonConfig.getOfflineConfig();
                                        if (offlineConfig != null) {
                                            NeuronModelDownloadWorker.downloadFile(
                                                    context,
                                                    accId,
                                                    offlineConfig.getNeuronFileUrl(),
                                                    offlineConfig.getNeuronFilePath()
                                            );
                                        }
                                    }
                                    return;
                                }

                                // Only the first WorkInfo in the list is taken into account.
                                WorkInfo workInfo = workInfos.get(0);
                                final FrameLayout percentageLayout = view.findViewById(R.id.offline_percentage_layout);
                                if (workInfo != null) {
                                    percentageLayout.setVisibility(View.VISIBLE);
                                    AppCompatImageView imageView = view.findViewById(R.id.downloading_image_view);
                                    ProgressBar pb = view.findViewById(R.id.offline_percentage_progress_bar);
                                    TextView percentageTextView = view.findViewById(R.id.offline_percentage_text_view);
                                    // RUNNING shows the system download animation in place of the
                                    // percentage, and tapping it opens the download progress
                                    // dialog.
                                    if (workInfo.getState() == WorkInfo.State.RUNNING) {
                                        pb.setVisibility(View.GONE);
                                        percentageTextView.setVisibility(View.GONE);
                                        imageView.setVisibility(View.VISIBLE);
                                        imageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), android.R.drawable.stat_sys_download, context.getTheme()));
                                        ((AnimationDrawable) imageView.getDrawable()).start();
                                        imageView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                new NeuronDownloadProgressDialogFragment()
                                                        .show(getChildFragmentManager(), NeuronDownloadProgressDialogFragment.TAG);
                                            }
                                        });
                                    } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                        // Once the model has arrived, the badge is hidden and a
                                        // comparison of the output image against the pattern
                                        // starts, with the model path passed as a file Uri.
                                        percentageLayout.setVisibility(View.GONE);
                                        if (photoComparisonConfig != null) {
                                            final OfflineConfig offlineConfig = photoComparisonConfig.getOfflineConfig();
                                            if (offlineConfig != null) {
                                                Uri neuronModelUri = Uri.fromFile(new java.io.File(offlineConfig.getNeuronFilePath()));
                                                viewModel.startComparison(accId, outputPathUri, patternPath, neuronModelUri);
                                            }
                                        }
                                    } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                        // FAILED shows an error icon. Tapping it explains the
                                        // failure, and the dialog's OK button starts the same
                                        // download again.
                                        pb.setVisibility(View.GONE);
                                        percentageTextView.setVisibility(View.GONE);
                                        imageView.setVisibility(View.VISIBLE);
                                        setImageTo(context, imageView, R.drawable.ic_error);
                                        imageView.setOnClickListener(view -> {
                                            new MaterialAlertDialogBuilder(requireContext())
                                                    .setMessage(R.string.gs_photoeditor_lib_neuron_model_download_error_happened)
                                                    .setPositiveButton(R.string.gs_photoeditor_lib_ok, (dialogInterface, i) -> {
                                                        dialogInterface.dismiss();
                                                        if (photoComparisonConfig != null) {
                                                            final OfflineConfig offlineConfig = photoComparisonConfig.getOfflineConfig();
                                                            if (offlineConfig != null) {
                                                                NeuronModelDownloadWorker.downloadFile(
                                                                        context,
                                                                        accId,
                                                                        offlineConfig.getNeuronFileUrl(),
                                                                        offlineConfig.getNeuronFilePath()
                                                                );
                                                            }
                                                        }
                                                    })
                                                    .show();
                                        });
                                    } else if (workInfo.getState() == WorkInfo.State.ENQUEUED) {
                                        // ENQUEUED keeps the badge visible and swaps in the
                                        // no-internet icon through setImageTo, which first stops a
                                        // running download animation.
                                        setImageTo(context, imageView, R.drawable.ic_no_internet);
                                    } else {
                                        // Any other state, such as BLOCKED or CANCELLED, hides the
                                        // badge.
                                        percentageLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    percentageLayout.setVisibility(View.GONE);
                                }
                            }

                            // A running download animation is stopped before the icon is swapped.
                            private void setImageTo(Context context, AppCompatImageView imageView, int drawableId) {
                                if (imageView.getDrawable() instanceof AnimationDrawable) {
                                    ((AnimationDrawable) imageView.getDrawable()).stop();
                                }

                                imageView.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), drawableId, context.getTheme()));
                            }
                        });


                // Comparison work is looked up by the output file path, and its state drives the
                // percentage badge. An empty list leaves the badge as it is.
                viewModel.getComparePhotosProgressWorkInfoItems(outputPathUri.getPath()).observe(getViewLifecycleOwner(), new Observer<List<WorkInfo>>() {
                    @Override
                    public void onChanged(List<WorkInfo> workInfos) {
                        if (workInfos.isEmpty()) {
                            return;
                        }
                        WorkInfo workInfo = workInfos.get(0);
                        if (workInfo != null) {
                            percentageView.setVisibility(View.VISIBLE);
                            AppCompatImageView imageView = view.findViewById(R.id.downloading_image_view);
                            ProgressBar pb = view.findViewById(R.id.offline_percentage_progress_bar);
                            TextView percentageTextView = view.findViewById(R.id.offline_percentage_text_view);

                            // The download icon shares the badge with the comparison views, so it
                            // is hidden before the comparison state is shown.
                            imageView.setVisibility(View.GONE);

                            if (workInfo.getState() == WorkInfo.State.RUNNING) {
                                pb.setVisibility(View.VISIBLE);
                                percentageTextView.setVisibility(View.GONE);
                                imageView.setVisibility(View.GONE);
                            } else if (workInfo.getState() == WorkInfo.State.SUCCEEDED) {
                                pb.setVisibility(View.GONE);
                                percentageTextView.setVisibility(View.VISIBLE);
                                // The worker's result is a float percentage, and it reads as 0
                                // when the key is missing from the output data.
                                float percent = workInfo.getOutputData().getFloat(
                                        "COMPARE_PHOTO_WORK_SUCCESS_DATA", 0
                                );


                                colorBackgroundBy(
                                        photoComparisonConfig.getAllowablePercentage(),
                                        percent,
                                        percentageView);
                                // Formats with grouping separators and two decimals, then adds a
                                // literal percent sign. For example, 87.456 becomes "87.46%" and
                                // 1234.5 becomes "1,234.50%" in an English locale.
                                percentageTextView.setText(String.format(Locale.getDefault(), "%,.2f%%", percent));

                                // Stored so that it is returned with the result and saved in
                                // onSaveInstanceState.
                                sampleMatching = (double) percent;
                            } else if (workInfo.getState() == WorkInfo.State.FAILED) {
                                percentageView.setVisibility(View.GONE);
                                String error = workInfo.getOutputData().getString("COMPARE_PHOTO_WORK_FAILURE_DATA");

                                // An error about a missing file, or about a model that is not a
                                // valid flatbuffer, starts a fresh model download. Any other
                                // failure only hides the badge.
                                if (error != null && error.contains("No such file or directory") || error != null && error.equals("ByteBuffer is not a valid flatbuffer model")) {
                                    final OfflineConfig offlineConfig = photoComparisonConfig.getOfflineConfig();
                                    if (offlineConfig != null) {
                                        NeuronModelDownloadWorker.downloadFile(
                                                requireContext(),
                                                accId,
                                                offlineConfig.getNeuronFileUrl(),
                                                offlineConfig.getNeuronFilePath()
                                        );
                                    }
                                }
                            } else {
                                percentageView.setVisibility(View.GONE);
                            }
                        } else {
                            percentageView.setVisibility(View.GONE);
                        }
                    }
                });
            } else {
                percentageView.setVisibility(View.GONE);
            }
        } else {
            percentageView.setVisibility(View.GONE);
        }


        return view;
    }

    /**
     * Colours the badge against the allowed threshold. With no threshold it is white with black
     * text. Otherwise the text is white, and the done background appears only when percent is
     * strictly greater, so 80 against a threshold of 80 shows the bad-result background.
     */
    private void colorBackgroundBy(Float allowablePercentage, float percent, FrameLayout percentageView) {
        TextView textView = percentageView.findViewById(R.id.offline_percentage_text_view);
        if (allowablePercentage == null) {
            percentageView.setBackground(ResourcesCompat.getDrawable(requireContext().getResources(), R.drawable.circle_white_background, requireContext().getTheme()));
            textView.setTextColor(ResourcesCompat.getColor(requireContext().getResources(), R.color.black, requireContext().getTheme()));
            return;
        }

        textView.setTextColor(ResourcesCompat.getColor(requireContext().getResources(), R.color.white, requireContext().getTheme()));

        if (percent > allowablePercentage) {
            percentageView.setBackground(ResourcesCompat.getDrawable(requireContext().getResources(), R.drawable.done_background, requireContext().getTheme()));
        } else {
            percentageView.setBackground(ResourcesCompat.getDrawable(requireContext().getResources(), R.drawable.bad_result_background, requireContext().getTheme()));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Focusing the root view lets it receive the Back key listener that onStart installs.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        // Order matters here. PainterMode's consumer sets listeners on donePaintBtn and
        // cancelPaintBtn, and AddCaptionMode inflates a ViewStub inside mLayout, and all of these
        // views are found in onCreateView.
        painterMode = new PainterMode();
        changeMode = new ChangeMode();
        addTextMode = new AddTextMode();
        if (isNeedAddCaptionMode) {
            addCaptionMode = new AddCaptionMode();
        }
        if (labels != null) {
            chooseLabelMode = new ChooseLabelMode();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final View view = getView();
        if (view != null) {
            // Back in a non-DEFAULT mode returns to DEFAULT, and Back in DEFAULT finishes the
            // activity. Other keys are not consumed. Before any mode has been emitted, getValue() is
            // null, so Back goes to DEFAULT.
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    Log.d("KEY", keyCode + " 4");

                    if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                    if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK
                            && currentFragmentModeSubject.getValue() != FragmentMode.DEFAULT) {
                        currentFragmentModeSubject.onNext(FragmentMode.DEFAULT);
                    } else if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return true;
                }
            });
        }

        // The picker subscription is added to disposables on each start, so the clear in onStop
        // removes it and the next onStart subscribes again.
        initColorPicker();
        initDefaultColors();

        setClickListenersForFabButton();
        // Re-enables the done area, whose enabled flag doubles as the guard against repeated taps
        // on the done button.
        doneAreaRl.setEnabled(true);

        // Mode consumers subscribe first, and each one turns a mode into its own list of
        // transitions. On a restart, the BehaviorSubject replays the current mode to them at once,
        // and their own transition subjects keep that value for the combined subscription below.
        disposables.add(currentFragmentModeSubject.subscribe(changeMode.getConsumer()));

        disposables.add(currentFragmentModeSubject.subscribe(painterMode.getConsumer()));
        disposables.add(currentFragmentModeSubject.subscribe(addTextMode.getConsumer()));
        if (labels != null) {
            disposables.add(currentFragmentModeSubject.subscribe(chooseLabelMode.getConsumer()));
        }
        if (addCaptionMode != null) {
            disposables.add(currentFragmentModeSubject.subscribe(addCaptionMode.getConsumer()));
            disposables.add(visibilitySubject.subscribe(addCaptionMode.getTransitionsConsumer()));
        }
        // Visibility consumers run each time a non-empty TransitionSet has been armed, and they
        // read the current mode to decide what to show.
        disposables.add(visibilitySubject.subscribe(changeMode.getTransitionsConsumer()));
        disposables.add(visibilitySubject.subscribe(painterMode.getTransitionsConsumer()));
        disposables.add(visibilitySubject.subscribe(addTextMode.getTransitionsConsumer()));

        // ChooseLabelMode has no transitions and is not part of this combination. It reacts to
        // modes only through its consumer.
        final List<Observable<List<Transition>>> transitionObservables = new ArrayList<>();
        if (painterMode != null) {
            transitionObservables.add(painterMode.getTransitionObservable());
        }
        if (changeMode != null) {
            transitionObservables.add(changeMode.getTransitionObservable());
        }
        if (addTextMode != null) {
            transitionObservables.add(addTextMode.getTransitionObservable());
        }
        if (addCaptionMode != null) {
            transitionObservables.add(addCaptionMode.getTransitionObservable());
        }

        // Merges the per-mode transition lists into TransitionSet values, which is the type the
        // subscriber below expects.
        transitionObservable = TransitionsObservable.add(transitionObservables.toArray(new Observable[transitionObservables.size()]));
        disposables.add(transitionObservable.subscribe(new Consumer<TransitionSet>() {
            @Override
            public void accept(final TransitionSet set) throws Exception {
                // Empty sets are skipped. Otherwise any running transitions on mLayout are ended,
                // the new set is armed with beginDelayedTransition, and only then does
                // visibilitySubject fire, so the visibility changes that follow are the ones
                // animated.
                if (set.getTransitionCount() != 0) {
                    TransitionManager.endTransitions(mLayout);
                    TransitionManager.beginDelayedTransition(mLayout, set);
                    visibilitySubject.onNext(1);
                }
            }
        }));

        // The start mode is emitted last, once every subscriber exists, so all helpers see it.
        if (modeAtStart != null) {
            currentFragmentModeSubject.onNext(modeAtStart);
        }
    }

    /**
     * Only the label picked by the user and the match percentage are saved. Everything else is
     * rebuilt from the arguments on recreation.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (chosenLabel != null) {
            outState.putParcelable(USER_CHOOSED_STICKER, chosenLabel);
        }
        if (sampleMatching != null) {
            outState.putDouble(SAMPLE_MATCHING, sampleMatching);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            final Sticker userChoosedSticker = savedInstanceState.getParcelable(USER_CHOOSED_STICKER);
            // -1 marks a missing value, since an absent key reads back as the supplied default.
            final double savedSampleMatching = savedInstanceState.getDouble(SAMPLE_MATCHING, -1);
            if (savedSampleMatching != -1) {
                this.sampleMatching = savedSampleMatching;
            }
            if (userChoosedSticker != null) {
                // This runs after onCreate's parseArguments, so a label the user picked overrides
                // the default label from the arguments.
                setChosenLabel(userChoosedSticker);
            }
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.toolbar_menu, menu);
        final MenuItem shareItemMenu = menu.findItem(R.id.share_item_menu);
        // Kept so that shareImage can also hand its Intent to the share provider.
        shareActionProvider = (ShareActionProvider) MenuItemCompat.getActionProvider(shareItemMenu);
        // The share item's action view takes its own clicks, so a tap calls shareImage directly
        // instead of going through onOptionsItemSelected.
        shareItemMenu.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareImage();
            }
        });

        // The compare item is shown only when a pattern path exists and the comparison config has
        // an online part.
        if (patternPath == null) {
            menu.findItem(R.id.compare_pattern_item_menu).setVisible(false);
        } else {
            menu.findItem(R.id.compare_pattern_item_menu).setVisible(photoComparisonConfig != null && photoComparisonConfig.getOnlineConfig() != null);

        }
        // Whenever labels is non-null it contains the appended default entry and chosenLabel has a
        // value, so getTitle always has something to read. Tapping the item enters CHOOSE_LABEL.
        if (labels != null && !labels.isEmpty()) {
            menu.setGroupVisible(R.id.additional_group, true);
            final MenuItem addLabelMenuItem = menu.findItem(R.id.add_label);
            labelNameTv = addLabelMenuItem.getActionView().findViewById(R.id.label_name);
            labelNameTv.setText(chosenLabel.getTitle());

            addLabelMenuItem
                    .getActionView()
                    .findViewById(R.id.add_label_main_container)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            currentFragmentModeSubject.onNext(FragmentMode.CHOOSE_LABEL);
                        }
                    });

        }

    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
    }

    /**
     * clear() disposes every subscription but leaves the container usable, so onStart can add to
     * it again. A disposed container would instead dispose each later addition immediately.
     */
    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /**
     * Restores the window's original soft input mode, which AddCaptionMode changes when the
     * caption mode is entered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (originalSoftMode != null) {
            getActivity().getWindow().setSoftInputMode(originalSoftMode);
        }
    }

    /**
     * Closes the keyboard height provider and drops the helpers and views tied to this view. They
     * are rebuilt in onViewCreated if a new view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (addCaptionMode != null) {
            addCaptionMode.dispose();
        }
        addTextMode = null;
        addCaptionMode = null;
        painterMode = null;
        chooseLabelMode = null;
        view = null;
        mLayout = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        // Up navigation is left to the activity when it implements OnBackClickListener. In every
        // case the item counts as handled.
        if (id == android.R.id.home) {
            if (getActivity() instanceof OnBackClickListener) {
                ((OnBackClickListener) getActivity()).onBackClick();
            }
            return true;
        } else if (id == R.id.brush_item_menu) {
            currentFragmentModeSubject.onNext(FragmentMode.PAINTER);
            return true;
        } else if (id == R.id.text_item_menu) {
            // Opens ADD_TEXT with an empty text, unlike onEditTextChangeListener, which preloads
            // the text the SDK reported.
            editTextChangeString = "";
            currentFragmentModeSubject.onNext(FragmentMode.ADD_TEXT);
            return true;
        } else if (id == R.id.add_label) {
            currentFragmentModeSubject.onNext(FragmentMode.CHOOSE_LABEL);
        } else if (id == R.id.share_item_menu) {
            shareImage();
        } else if (id == R.id.compare_pattern_item_menu) {
            // Saves the edited image first, so that the consumer receives the path of the current
            // result. Errors in either step are only logged.
            Disposable disposable = Observable.fromCallable(() -> {
                processingAndSaveImage();
                viewModel.getComparePatternClickConsumer().consume(outputPathUri.getPath());
                return true;
            }).compose(new ApplySchedulers<>()).subscribe(result -> {
            }, throwable -> Log.e("PhotoEditorFragment", "Compare failed", throwable));
            disposables.add(disposable);
        }


        // Items without an early return, namely label, share and compare, also reach the
        // superclass.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Storing the text and colour before switching to ADD_TEXT makes the popup open with that text
     * and colour already filled in.
     */
    @Override
    public void onEditTextChangeListener(String text, int colorCode) {
        editTextChangeString = text;
        editTextChangeColorCode = colorCode;
        currentFragmentModeSubject.onNext(FragmentMode.ADD_TEXT);
    }

    /**
     * Every brush emitted by the picker sets both the colour and the size of the SDK brush.
     */
    private void initColorPicker() {
        disposables.add(colorPicker.getBrush().subscribe(new Consumer<ColorPicker.Brush>() {
            @Override
            public void accept(ColorPicker.Brush brush) throws Exception {
                photoEditorSDK.setBrushColor(brush.getColor());
                photoEditorSDK.setBrushSize(brush.getSize());
            }
        }));
    }

    /**
     * Seeds the SDK brush from the picker's starting swatch before the user touches the picker.
     * brushWeight is scaled by 100, so a weight of 0.25 gives a brush size of 25.
     */
    private void initDefaultColors() {
        final ColorPicker.Swatch startSwatch = colorPicker.getSwatch();
        final int defaultColor = startSwatch.color;
        final float defaultBrushSize = startSwatch.brushWeight * 100;

        photoEditorSDK.setBrushColor(defaultColor);
        photoEditorSDK.setBrushSize(defaultBrushSize);
    }

    /**
     * Slides the done area in for DEFAULT and out for every other mode, and shows or hides the
     * action bar together with it.
     */
    private class ChangeMode {

        private final BehaviorSubject<List<Transition>> transitionObservable = BehaviorSubject.create();

        private final Consumer<FragmentMode> consumer = new Consumer<FragmentMode>() {
            private void setTransitions(boolean isScreenOn) {
                final ArrayList<Transition> transitions = new ArrayList<>();

                transitions.add(AnimateUtils.createTransitionToRight(doneAreaRl, isScreenOn));
                // A fresh list is emitted on every mode change, so each change produces one
                // transition for the done area.
                transitionObservable.onNext(new ArrayList<>(transitions));
            }

            @Override
            public void accept(FragmentMode mode) throws Exception {
                setTransitions(mode == FragmentMode.DEFAULT);
            }
        };

        Consumer<Integer> getTransitionsConsumer() {
            return transitionsConsumer;
        }

        BehaviorSubject<List<Transition>> getTransitionObservable() {
            return transitionObservable;
        }

        Consumer<FragmentMode> getConsumer() {
            return consumer;
        }

        private final Consumer<Integer> transitionsConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                // ADD_CAPTION leaves the done area and the action bar as they were. Editing the
                // caption from DEFAULT therefore keeps both of them visible.
                if (currentFragmentModeSubject.getValue() == FragmentMode.ADD_CAPTION) {
                    return;
                }
                if (currentFragmentModeSubject.getValue() != FragmentMode.DEFAULT) {
                    doneAreaRl.setVisibility(View.GONE);
                    setVisibilitySupportActionBar(false);
                } else {
                    doneAreaRl.setVisibility(View.VISIBLE);
                    setVisibilitySupportActionBar(true);
                }
            }
        };
    }

    private Sticker checkLabel() {
        if (this.chosenLabel != null && chosenLabel.isCorrectly()) {
            return this.chosenLabel;
        } else {
            return this.chosenLabel;
        }
    }

    /**
     * Returns null when there is no caption mode or the caption is empty, so an empty caption adds
     * no Intent extra and reaches the callback as null.
     */
    private String checkCaption() {
        if (this.addCaptionMode != null && !this.addCaptionMode.getCaption().isEmpty()) {
            return this.addCaptionMode.getCaption();
        } else {
            return null;
        }
    }

    /**
     * Turns brush drawing on for PAINTER and shows the colour picker bar. Leaving PAINTER turns
     * drawing off only if that bar was showing.
     */
    private class PainterMode {

        private final BehaviorSubject<List<Transition>> transitionObservable = BehaviorSubject.create();

        private final Consumer<FragmentMode> consumer = new Consumer<FragmentMode>() {
            {
                initOnClicks();
            }

            private void setTransitions(boolean isScreenOn) {
                final ArrayList<Transition> transitions = new ArrayList<>();

                transitions.add(AnimateUtils.createTransitionToBottom(colorPickerView, isScreenOn));

                transitionObservable.onNext(transitions);
            }

            private void initOnClicks() {
                donePaintBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        currentFragmentModeSubject.onNext(FragmentMode.DEFAULT);
                    }
                });
                cancelPaintBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancel clears all brush strokes but stays in PAINTER. Only the done
                        // button returns to DEFAULT.
                        photoEditorSDK.clearBrushAllViews();
                    }
                });
            }

            @Override
            public void accept(FragmentMode mode) throws Exception {
                if (mode == FragmentMode.PAINTER) {
                    photoEditorSDK.setBrushDrawingMode(true);
                    setTransitions(true);
                } else {
                    // The picker's visibility shows whether painting was active. If it was not, an
                    // empty list is sent, so this helper adds no transition.
                    if (colorPickerView.getVisibility() == View.VISIBLE) {
                        photoEditorSDK.setBrushDrawingMode(false);
                        setTransitions(false);
                    } else {
                        transitionObservable.onNext(new ArrayList<>());
                    }
                }
            }
        };

        Consumer<Integer> getTransitionsConsumer() {
            return transitionsConsumer;
        }

        BehaviorSubject<List<Transition>> getTransitionObservable() {
            return transitionObservable;
        }

        Consumer<FragmentMode> getConsumer() {
            return consumer;
        }

        private final Consumer<Integer> transitionsConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                Log.d("PainterMode", "transitionsConsumer.accept");
                if (currentFragmentModeSubject.getValue() == FragmentMode.PAINTER) {
                    colorPickerView.setVisibility(View.VISIBLE);
                } else {
                    if (colorPickerView.getVisibility() == View.VISIBLE) {
                        colorPickerView.setVisibility(View.GONE);
                    }
                }
            }
        };
    }


    /**
     * Edits a text overlay in a full-screen popup. The popup is built on the first ADD_TEXT and
     * then reused, and the overlay is committed to the SDK only through the done button.
     */
    private class AddTextMode {
        private Disposable colorsSubscription;

        private final BehaviorSubject<List<Transition>> transitionObservable = BehaviorSubject.create();

        private final Consumer<FragmentMode> consumer = new Consumer<FragmentMode>() {

            @Override
            public void accept(FragmentMode mode) throws Exception {
                if (mode == FragmentMode.ADD_TEXT) {

                    // With no activity the method returns before the empty transition list at its
                    // end is sent.
                    if (getActivity() == null) return;

                    if (addTextPopupWindowRootView == null) {
                        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        addTextPopupWindowRootView = layoutInflater.inflate(R.layout.gs_photoeditor_lib_add_text_popup_window, null);
                        relativeLayoutPopWindow = addTextPopupWindowRootView.findViewById(R.id.popup_window_rl);
                        addTextColorPicker = addTextPopupWindowRootView.findViewById(R.id.drawing_view_color_picker);
                        addTextColorPicker.setLocation(1f);
                        addTextEditText = addTextPopupWindowRootView.findViewById(R.id.add_text_edit_text);
                        cancelBtn = addTextPopupWindowRootView.findViewById(R.id.cancel_btn);
                        doneBtn = addTextPopupWindowRootView.findViewById(R.id.done_btn);
                        pop = new PopupWindow(getContext());

                        pop.setContentView(addTextPopupWindowRootView);
                        pop.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        pop.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        pop.setBackgroundDrawable(null);
                        pop.getContentView().setFocusableInTouchMode(true);
                        // The content view and the edit text both get the Back handler, because
                        // either of them may hold focus.
                        pop.getContentView().setOnKeyListener(getOnKeyListenerForAddTextMode());
                        addTextEditText.setOnKeyListener(getOnKeyListenerForAddTextMode());

                        addTextEditText.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void afterTextChanged(Editable editable) {
                                // Keeps the typed text in editTextChangeString, which is shared
                                // with the menu and the SDK callback.
                                editTextChangeString = String.valueOf(editable);
                            }
                        });
                        cancelBtn.setText(R.string.gs_photoeditor_lib_btn_cancel);
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Plays the exit transitions for the popup and its picker, returns
                                // to DEFAULT, and closes the popup without adding any text.
                                AnimateUtils.createTransitionEnteringScreenOff(relativeLayoutPopWindow,
                                        AnimateUtils.createTransitionToBottom(addTextColorPicker, false),
                                        AnimateUtils.createTransitionToBottom(pop.getContentView(), false));

                                currentFragmentModeSubject.onNext(FragmentMode.DEFAULT);
                                pop.dismiss();
                            }
                        });
                        doneBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Empty text adds nothing. Otherwise the SDK adds a text view in
                                // the colour last picked, which is -1 if none was picked.
                                if (StringUtils.stringIsNotEmpty(addTextEditText.getText().toString())) {
                                    photoEditorSDK.addText(addTextEditText.getText().toString(), editTextChangeColorCode);
                                }
                                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                if (imm != null) {
                                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                                }
                                pop.dismiss();
                                // An empty list is sent before DEFAULT is emitted, and the popup
                                // is already dismissed, so DEFAULT only dismisses it again.
                                transitionObservable.onNext(new ArrayList<>());
                                currentFragmentModeSubject.onNext(FragmentMode.DEFAULT);
                            }
                        });
                    }
                    // With no colour picked yet, the picker returns to the same position it was
                    // given when the popup was built.
                    if (editTextChangeColorCode == -1) {
                        addTextColorPicker.setLocation(1f);
                    }
                    addTextEditText.requestFocus();
                    addTextEditText.setText(editTextChangeString);
                    addTextEditText.setTextColor(editTextChangeColorCode);
                    // The colour subscription is made once and reused. After onStop clears
                    // disposables it is disposed, so the next ADD_TEXT subscribes again. Adding it
                    // on each entry ties it to that clear.
                    if (colorsSubscription == null || colorsSubscription.isDisposed()) {
                        colorsSubscription = addTextColorPicker.getBrush().subscribe(new Consumer<ColorPicker.Brush>() {
                            @Override
                            public void accept(ColorPicker.Brush brush) throws Exception {
                                addTextEditText.setTextColor(brush.getColor());
                                editTextChangeColorCode = brush.getColor();
                            }
                        });
                    }
                    disposables.add(colorsSubscription);
                    // Shown only when not already visible. It is made focusable and set to resize
                    // for the keyboard so that the edit text can take input.
                    if (!pop.isShowing()) {
                        pop.setFocusable(true);
                        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        pop.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
                        pop.showAtLocation(addTextPopupWindowRootView, Gravity.TOP, 0, 0);
                        // The keyboard is requested 50 ms later, once the popup window is on
                        // screen.
                        if (getActivity() != null)
                            addTextEditText.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                                    imm.showSoftInput(addTextEditText, 0);
                                }
                            }, 50);
                    }
                } else {
                    // Any other mode closes the popup, if it was ever created.
                    if (pop != null) {
                        pop.dismiss();
                    }
                }
                // Every mode change ends with an empty list from this helper, so the add-text
                // popup is never part of the shared layout's transitions.
                transitionObservable.onNext(new ArrayList<>());
            }
        };

        Consumer<Integer> getTransitionsConsumer() {
            return transitionsConsumer;
        }

        BehaviorSubject<List<Transition>> getTransitionObservable() {
            return transitionObservable;
        }

        Consumer<FragmentMode> getConsumer() {
            return consumer;
        }

        private final Consumer<Integer> transitionsConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                Log.d("AddTextMode", "transitionsConsumer.accept");
            }
        };
        View addTextPopupWindowRootView;
        private EditText addTextEditText;
        private Button cancelBtn, doneBtn;
        private ColorPicker addTextColorPicker;
    }

    /**
     * Manages the caption field inflated from a ViewStub. It moves the field above the keyboard
     * while ADD_CAPTION is current and resets it in every other mode.
     */
    private class AddCaptionMode implements KeyboardHeightProvider.KeyboardHeightObserver {

        private final BehaviorSubject<List<Transition>> transitionObservable = BehaviorSubject.create();

        private final Consumer<FragmentMode> consumer = new Consumer<FragmentMode>() {
            // Always emits an empty list, so the caption field never adds a transition, whatever
            // the mode.
            private void setTransitions(boolean isScreenOn) {
                final ArrayList<Transition> transitions = new ArrayList<>();

                transitionObservable.onNext(transitions);
            }

            @Override
            public void accept(FragmentMode mode) throws Exception {
                // DEFAULT and every other mode except ADD_CAPTION reset the field: the keyboard is
                // hidden, the bottom margin goes back to 0 and focus is cleared.
                if (mode == FragmentMode.DEFAULT) {
                    setTransitions(true);
                    viewsToDefault();
                } else if (mode != FragmentMode.ADD_CAPTION) {
                    setTransitions(false);
                    viewsToDefault();
                } else {
                    // In ADD_CAPTION the window's soft input mode is replaced. onDestroy restores
                    // the value saved in onCreate.
                    getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        };

        /**
         * Unregisters this observer before closing the provider, so no height callback reaches a
         * helper that is being dropped.
         */
        public void dispose() {
            keyboardHeightProvider.setKeyboardHeightObserver(null);
            keyboardHeightProvider.close();
        }

        Consumer<Integer> getTransitionsConsumer() {
            return transitionsConsumer;
        }

        BehaviorSubject<List<Transition>> getTransitionObservable() {
            return transitionObservable;
        }

        Consumer<FragmentMode> getConsumer() {
            return consumer;
        }

        private void viewsActived() {
            addCaptionDoneBtn.setVisibility(View.VISIBLE);
        }

        private void viewsToDefault() {
            hideKeyobard();
            editTextCustomMargin(0);
            addCaptionEditText.clearFocus();
        }

        private void hideKeyobard() {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(addCaptionParent.getWindowToken(), 0);
        }

        /**
         * Sets only the bottom margin and asks for a new layout. For example, a value of 600 lifts
         * the field by a 600 bottom margin, and 0 returns it to the edge.
         */
        private void editTextCustomMargin(int value) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) addCaptionParent.getLayoutParams();
            lp.setMargins(0, 0, 0, value);
            addCaptionParent.setLayoutParams(lp);
            addCaptionParent.requestLayout();
        }

        private final Consumer<Integer> transitionsConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
                Log.d("AddCaptionMode", "transitionsConsumer.accept");
                // The caption field is visible in DEFAULT and ADD_CAPTION, with the OK button also
                // shown in the latter, and it is gone in every other mode.
                if (currentFragmentModeSubject.getValue() == FragmentMode.DEFAULT) {
                    addCaptionParent.setVisibility(View.VISIBLE);
                } else if (currentFragmentModeSubject.getValue() != FragmentMode.ADD_CAPTION) {
                    addCaptionParent.setVisibility(View.GONE);
                } else {
                    addCaptionParent.setVisibility(View.VISIBLE);
                    addCaptionDoneBtn.setVisibility(View.VISIBLE);
                }
            }
        };
        private View addCaptionParent;
        private EditText addCaptionEditText;
        private View addCaptionDoneBtn;

        /**
         * Needs the activity and mLayout, so it can only be built after onCreateView, which is why
         * onViewCreated creates it.
         */
        private AddCaptionMode() {
            keyboardHeightProvider = new KeyboardHeightProvider(getActivity());
            keyboardHeightProvider.setKeyboardHeightObserver(this);
            // start() is posted to mLayout and runs from the view's message queue, not during this
            // constructor.
            mLayout.post(new Runnable() {
                public void run() {
                    keyboardHeightProvider.start();
                }
            });
            // A ViewStub can be inflated only once, so there is exactly one AddCaptionMode for
            // each created view.
            addCaptionParent = ((ViewStub) mLayout.findViewById(R.id.add_text_vs)).inflate();
            addCaptionEditText = addCaptionParent.findViewById(R.id.add_caption_et);
            addCaptionDoneBtn = addCaptionParent.findViewById(R.id.add_caption_button_ok);

            if (isRequiredCaption) {
                addCaptionEditText.setHint(R.string.gs_photoeditor_lib_add_a_caption_if_required);
            }

            addCaptionDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // OK only hides the keyboard. The mode stays ADD_CAPTION until another mode is
                    // chosen.
                    hideKeyobard();
                }
            });
            addCaptionEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Giving focus to the field is what enters ADD_CAPTION, since no menu item
                    // leads there.
                    if (hasFocus) {
                        currentFragmentModeSubject.onNext(FragmentMode.ADD_CAPTION);
                    }
                }
            });
        }

        @Override
        public void onKeyboardHeightChanged(int height, int orientation) {
            // Height changes in other modes are ignored, because viewsToDefault has already reset
            // the margin to 0 there.
            if (currentFragmentModeSubject.getValue() == FragmentMode.ADD_CAPTION) {
                editTextCustomMargin(height);
            }
        }

        /**
         * Read by the done flow, by checkCaption and by the save methods that pass the caption to
         * setExifToPhoto.
         */
        public String getCaption() {
            return addCaptionEditText.getText().toString();
        }

        public void setCaption(String caption) {
            addCaptionEditText.setText(caption);
        }
    }

    /**
     * Shows a StickersDialog for CHOOSE_LABEL and dismisses it in any other mode. It contributes
     * no transitions and no visibility changes.
     */
    private class ChooseLabelMode {
        private StickersDialog stickersDialog;

        private final BehaviorSubject<List<Transition>> transitionObservable = BehaviorSubject.create();

        Consumer<Integer> getTransitionsConsumer() {
            return transitionsConsumer;
        }

        BehaviorSubject<List<Transition>> getTransitionObservable() {
            return transitionObservable;
        }

        Consumer<FragmentMode> getConsumer() {
            return consumer;
        }

        private final Consumer<Integer> transitionsConsumer = new Consumer<Integer>() {
            @Override
            public void accept(Integer o) throws Exception {
            }
        };
        private final Consumer<FragmentMode> consumer = new Consumer<FragmentMode>() {
            ImageView labelIconIv;

            @Override
            public void accept(FragmentMode mode) throws Exception {
                if (mode == FragmentMode.CHOOSE_LABEL) {
                    // A new dialog is built each time. A pick updates chosenLabel and the toolbar
                    // label text, and the dialog's dismiss callback returns the screen to DEFAULT.
                    stickersDialog = new StickersDialog(labels, sticker -> {
                        setChosenLabel(sticker);
                        labelNameTv.setText(sticker.getTitle());
                    }, (dialog) -> {
                        currentFragmentModeSubject.onNext(FragmentMode.DEFAULT);
                    });
                    stickersDialog.show(requireActivity().getSupportFragmentManager(), "StickersDialog");
                } else {
                    // Dismissed only while it is attached, so a dialog the user already closed is
                    // left alone.
                    if (stickersDialog != null && stickersDialog.isAdded()) {
                        stickersDialog.dismiss();
                    }
                }
            }
        };
    }


    /**
     * Handles the done button: it checks the required caption, then saves the edited image and
     * returns the result to the activity.
     */
    private void setClickListenersForFabButton() {

        doneBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                // The done area's enabled state acts as a latch. The first tap disables it and
                // every outcome below enables it again, so double taps start only one save.
                if (!doneAreaRl.isEnabled()) return;
                doneAreaRl.setEnabled(false);
                // A required caption blocks saving when the caption is empty or when there is no
                // caption mode at all.
                if (isRequiredCaption && (addCaptionMode == null || !StringUtils.stringIsNotEmpty(addCaptionMode.getCaption()))) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.gs_photoeditor_lib_add_a_caption_if_required_alert_dialog_title).setMessage(R.string.gs_photoeditor_lib_add_a_caption_if_required_alert_dialog_message).setNegativeButton(getString(R.string.gs_photoeditor_lib_ok), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            doneAreaRl.setEnabled(true);
                        }
                    });
                    // Back or a tap outside cancels the dialog without the button.
                    builder.setOnDismissListener(dialog -> doneAreaRl.setEnabled(true));
                    AlertDialog alert = builder.create();
                    alert.show();
                } else {
                    if (outputPathUri != null) {
                        doneFabProgress.setVisibility(View.VISIBLE);
                        // Processing and saving run inside the ApplySchedulers composition. The
                        // subscriber then hides the spinner and hands back the label, the caption
                        // and the match percentage.
                        Disposable processAndSave = Observable.fromCallable(() -> {
                            Log.d("Done btn", String.valueOf(Thread.currentThread().getId()));
                            processingAndSaveImage();
                            return outputPathUri;
                        }).compose(new ApplySchedulers<>()).subscribe(uri -> {
                            doneFabProgress.setVisibility(View.GONE);
                            doneAreaRl.setEnabled(true);
                            final Activity activity = getActivity();
                            if (activity != null) {
                                final Sticker stickerToAttach = checkLabel();
                                final String caption = checkCaption();
                                // A PhotoEditorFinishingCallback activity receives the values
                                // directly. Any other activity gets a RESULT_OK Intent whose data
                                // is the output Uri, with extras only for the non-null values, and
                                // is then finished.
                                if (activity instanceof PhotoEditorFinishingCallback) {
                                    ((PhotoEditorFinishingCallback) activity).onSuccess(stickerToAttach, caption, sampleMatching);
                                } else {
                                    Intent intent = new Intent();
                                    intent.setData(uri);
                                    if (stickerToAttach != null) {
                                        intent.putExtra(INTENT_TAG_CHOSEN_LABEL, stickerToAttach);
                                    }
                                    if (sampleMatching != null) {
                                        intent.putExtra(INTENT_SAMPLE_MATCHING, sampleMatching);
                                    }
                                    if (caption != null) {
                                        intent.putExtra(INTENT_TAG_CAPTION, caption);
                                    }
                                    activity.setResult(Activity.RESULT_OK, intent);
                                    activity.finish();
                                }
                            }
                        }, throwable -> {
                            // Failures reach only activities that implement the callback. For
                            // others, the spinner is hidden and the button becomes usable again.
                            doneFabProgress.setVisibility(View.GONE);
                            doneAreaRl.setEnabled(true);
                            FragmentActivity activity = getActivity();
                            if (activity instanceof PhotoEditorFinishingCallback) {
                                ((PhotoEditorFinishingCallback) activity).onFailure(throwable);
                            }

                        });
                        disposables.add(processAndSave);
                    } else {
                        // A null output path cannot be saved, so a dialog shows the path and the
                        // done area is released at once.
                        doneAreaRl.setEnabled(true);
                        AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                        alert.setTitle(R.string.gs_photoeditor_lib_error_by_save).setMessage(String.format(getString(R.string.gs_photoeditor_lib_picture_path), outputPathUri)).setCancelable(false).setNegativeButton(getString(R.string.gs_photoeditor_lib_ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        alert.create().show();
                    }
                }
            }
        });
    }


    /**
     * Used when editing is off. It saves the decoded, unedited image with its stamp and caption,
     * then reports the result the same way the done button does.
     */
    private void saveAndExit() {
        String sourcePath = outputPathUri.getPath();
        if (sourcePath != null) {
            final String path = sourcePath;
            Disposable saveOriginalImage = Observable.fromCallable(() -> {
                Log.d("Done btn", String.valueOf(Thread.currentThread().getId()));
                // copy with mutable set to true gives a new ARGB_8888 bitmap that can be drawn on,
                // and the decoded field stays untouched.
                Bitmap pictureBitmap = Bitmap.createBitmap(bitmap);
                pictureBitmap = pictureBitmap.copy(Bitmap.Config.ARGB_8888, true);
                putStamp(pictureBitmap);
                BitmapUtils.saveBitmap(pictureBitmap, quality, path);
                // The caption is written only when a caption mode exists, and it may be empty at
                // this point.
                if (addCaptionMode != null) {
                    BitmapUtils.setExifToPhoto(addCaptionMode.getCaption(), path);
                }
                return outputPathUri;
            }).compose(new ApplySchedulers<>())
                    .subscribe(uri -> {
                        final Activity activity = getActivity();
                        if (activity != null) {
                            final Sticker stickerToAttach = checkLabel();
                            final String caption = checkCaption();
                            if (activity instanceof PhotoEditorFinishingCallback) {
                                ((PhotoEditorFinishingCallback) activity).onSuccess(stickerToAttach, caption, sampleMatching);
                            } else {
                                Intent returnIntent = new Intent();
                                returnIntent.setData(uri);
                                if (stickerToAttach != null) {
                                    returnIntent.putExtra(INTENT_TAG_CHOSEN_LABEL, stickerToAttach);
                                }
                                if (sampleMatching != null) {
                                    returnIntent.putExtra(INTENT_SAMPLE_MATCHING, sampleMatching);
                                }
                                if (caption != null) {
                                    returnIntent.putExtra(INTENT_TAG_CAPTION, caption);
                                }
                                activity.setResult(Activity.RESULT_OK, returnIntent);
                                activity.finish();
                            }
                        }
                    }, throwable -> {
                        Log.e("1234567890", String.valueOf(throwable.getMessage()));
                        FragmentActivity activity = getActivity();
                        if (activity instanceof PhotoEditorFinishingCallback) {
                            ((PhotoEditorFinishingCallback) activity).onFailure(throwable);
                        }
                    });
            disposables.add(saveOriginalImage);
        } else {
            // When the Uri has no path, nothing is saved and a dialog reports the path instead.
            AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
            alert.setTitle(R.string.gs_photoeditor_lib_error_by_save).setMessage(String.format(getString(R.string.gs_photoeditor_lib_picture_path), outputPathUri)).setCancelable(false).setNegativeButton(getString(R.string.gs_photoeditor_lib_ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            alert.create().show();
        }
    }

    /**
     * Draws the date stamp only when isNeedStamp is set. The location is passed only when the
     * location stamp is also enabled, and null is passed otherwise.
     */
    private void putStamp(Bitmap pictureBitmap) {
        if (isNeedStamp()) {
            if (isNeedLocationStamp()) {
                BitmapUtils.setStampToBitmap(pictureBitmap, date, location);
            } else {
                BitmapUtils.setStampToBitmap(pictureBitmap, date, null);
            }
        }
    }

    /**
     * Takes the SDK's composed bitmap, stamps it, overwrites the output file at the configured
     * quality, and then writes the caption for that file. Callers must handle the IOException.
     */
    private void processingAndSaveImage() throws IOException {
        Bitmap pictureBitmap = photoEditorSDK.getPhotoBitmap();
        putStamp(pictureBitmap);
        BitmapUtils.saveBitmap(pictureBitmap, quality, outputPathUri.getPath());
        if (addCaptionMode != null) {
            BitmapUtils.setExifToPhoto(addCaptionMode.getCaption(), outputPathUri.getPath());
        }
    }

    /**
     * Back in any non-DEFAULT mode closes the popup and returns to DEFAULT. Only a Back key-down
     * is reported as handled.
     */
    private View.OnKeyListener getOnKeyListenerForAddTextMode() {
        return new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                if (keyCode != KeyEvent.KEYCODE_BACK) return false;
                if ((event.getAction() == KeyEvent.ACTION_DOWN)) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (currentFragmentModeSubject.getValue() != FragmentMode.DEFAULT) {
                            if (pop != null) {
                                pop.dismiss();
                            }
                            currentFragmentModeSubject.onNext(FragmentMode.DEFAULT);
                        }
                    }
                }
                return true;
            }
        };
    }

    /**
     * Closes any open options menu first, then shows or hides the support action bar. The host
     * must be an AppCompatActivity for the cast to succeed.
     */
    private void setVisibilitySupportActionBar(boolean visibilitySupportActionBar) {
        final Activity activity = getActivity();
        if (activity != null) {
            activity.closeOptionsMenu();
            final ActionBar supportActionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (supportActionBar != null) {
                if (visibilitySupportActionBar) {
                    supportActionBar.show();
                } else {
                    supportActionBar.hide();
                }
            }
        }
    }

    /**
     * Saves the current edit, then opens a chooser that sends outputPathUri as image/jpg. Any
     * failure, including a failed save, shows a toast instead.
     */
    @Deprecated
    private void shareImage() {
        try {
            processingAndSaveImage();
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, outputPathUri);
            startActivity(Intent.createChooser(shareIntent, getString(R.string.gs_photoeditor_lib_share_string)));
            // The same Intent is also given to the toolbar's share provider when one exists.
            if (shareActionProvider != null)
                shareActionProvider.setShareIntent(shareIntent);
        } catch (Exception e) {
            Toast.makeText(getContext(), R.string.gs_photoeditor_lib_sharing_image_error, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The SDK's view add, remove and change callbacks: the screen does not react to any of them.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onRemoveViewListener(int numberOfAddedViews) {
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }
}
