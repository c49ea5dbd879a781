package ru.gs.sscclient.activities.task.fieldblocks.fields.comments;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.gs.sscclinet.shared.di.FragmentScoped;

/**
 * Adds CommentsBottomSheetFragment to the class-keyed map of injector factories, so a
 * DispatchingAndroidInjector can find the fragment's subcomponent and inject it. The subcomponent
 * is fragment-scoped, so its scoped bindings live once per injected fragment. The private
 * constructor keeps this abstract binding holder from being instantiated.
 */
@Module(
    subcomponents = CommentsModule_ContributeCommentsBottomSheetFragment.CommentsBottomSheetFragmentSubcomponent.class
)
public abstract class CommentsModule_ContributeCommentsBottomSheetFragment {
  private CommentsModule_ContributeCommentsBottomSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommentsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CommentsBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScoped
  public interface CommentsBottomSheetFragmentSubcomponent extends AndroidInjector<CommentsBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommentsBottomSheetFragment> {}
  }
}
