/*
 * Binds the free-style collage screen to a CollageViewModel: it switches per-tool containers on
 * the current tool type, toggles the album list against the recycler view and the title against
 * the seekbar container, and sets the done button's enabled state. The constructor maps the
 * inflated layout into a 43-slot array, hands the slots to the base class and clears marker tags,
 * then invalidateAll marks everything dirty. Observable sources are tracked under local field ids
 * 0 to 5, and a change reported for one of them sets a dirty bit through onFieldChange.
 * executeBindings later takes and clears the bits, re-reads only the affected observables, writes
 * state through BindAdapterKt, and then runs the two included bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.resources3.BR2;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import com.dorrelin.collagecreator.collagenewfeatures.customview.AlbumListCustomView;
import com.dorrelin.freestylecollage.FreeStyleFrame;
import com.dorrelin.imageeditor.tools.ToolType;
import com.dorrelin.neons.NeonsView;
import com.ixrovel.themelibrary.binds.BindAdapterKt;
import sticker.StickerView;
import collage.CollageViewModel;

public class FreeStyleCollageActivityBindingImpl extends FreeStyleCollageActivityBinding  {

  /**
   * Lists included layouts per parent slot. Root slot 0 includes the exit-options layout into slot
   * 24, and slot 7 includes the seekbar layout into slot 23. The size 43 must match the slot count
   * given to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 19 to 42, for views located by id. Slots 0 to 18 are the tagged views
   * whose tags the constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(43);
    sIncludes.setIncludes(0, 
        new String[] {"options_close_collage_activity"},
        new int[] {24},
        new int[] {LayoutIds.options_close_collage_activity});
    sIncludes.setIncludes(7, 
        new String[] {"seekbar_layout_adjust_color"},
        new int[] {23},
        new int[] {LayoutIds.seekbar_layout_adjust_color});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.m_toolbar_in, 19);
    sViewsWithIds.put(ViewIds.m_edit_layout, 20);
    sViewsWithIds.put(ViewIds.matrix_frame, 25);
    sViewsWithIds.put(ViewIds.m_background_of_collage, 26);
    sViewsWithIds.put(ViewIds.m_free_style_view, 27);
    sViewsWithIds.put(ViewIds.m_sticker_view, 28);
    sViewsWithIds.put(ViewIds.m_neons_view, 29);
    sViewsWithIds.put(ViewIds.call_out_view, 30);
    sViewsWithIds.put(ViewIds.bottomLinearLayout, 31);
    sViewsWithIds.put(ViewIds.m_label_name, 32);
    sViewsWithIds.put(ViewIds.m_down_edit, 33);
    sViewsWithIds.put(ViewIds.m_done_edit, 34);
    sViewsWithIds.put(ViewIds.m_gallery, 35);
    sViewsWithIds.put(ViewIds.dragView, 36);
    sViewsWithIds.put(ViewIds.m_down_button, 37);
    sViewsWithIds.put(ViewIds.m_show_album_btn, 38);
    sViewsWithIds.put(com.dorrelin.imageeditor.R.id.m_free_style_main_view, 39);
    sViewsWithIds.put(com.dorrelin.imageeditor.R.id.m_loader_container, 40);
    sViewsWithIds.put(com.dorrelin.imageeditor.R.id.m_one_item_sheet, 41);
    sViewsWithIds.put(com.dorrelin.imageeditor.R.id.close_tool_view, 42);
  }

  /**
   * Taken from slot 1. It receives true only when the tool type is NONE, the same as toolbarFrame.
   */
  @NonNull
  private final LinearLayout bottomBar;

  @NonNull
  private final FrameLayout collageFrame;

  /**
   * bottomControls comes from slot 22 and colorLayout from slot 21, and each is bound only when
   * its slot holds a view. That is why both are nullable.
   */
  @Nullable
  private final RootOnlyBinding bottomControls;

  @NonNull
  private final FrameLayout toolbarFrame;

  @Nullable
  private final ToolsBarBinding colorLayout;

  /**
   * mapBindings walks the root view tree once and fills 43 slots. Each index must agree with the
   * casts in the private constructor.
   */
  public FreeStyleCollageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }

  private FreeStyleCollageActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 6 is the number of local field ids that onFieldChange handles. neonsView is taken from
    // the call_out_view slot (30) and neonsOverlay from the m_neons_view slot (29). Slots 19 and
    // 20 are wrapped with bind() only when non-null, so toolbarIn and editLayout get null when
    // those views are absent.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[31]
        , (RelativeLayout) bindings[4]
        , (NeonsView) bindings[30]
        , (RelativeLayout) bindings[36]
        , (SeekbarLayoutAdjustColorBinding) bindings[23]
        , (FrameLayout) bindings[7]
        , (AlbumListCustomView) bindings[16]
        , (TextView) bindings[14]
        , (FrameLayout) bindings[9]
        , (ImageView) bindings[26]
        , (FrameLayout) bindings[10]
        , (AppCompatImageView) bindings[34]
        , (AppCompatImageView) bindings[37]
        , (AppCompatImageView) bindings[33]
        , bindings[20] != null ? ConstraintToolsBinding.bind((View) bindings[20]) : null
        , (TextView) bindings[2]
        , (OptionsCloseCollageActivityBinding) bindings[24]
        , (FrameLayout) bindings[8]
        , (FrameLayout) bindings[3]
        , (FreeStyleFrame) bindings[27]
        , (TextView) bindings[35]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[32]
        , (FrameLayout) bindings[18]
        , (FrameLayout) bindings[11]
        , (NeonsView) bindings[29]
        , (FrameLayout) bindings[6]
        , (TextView) bindings[38]
        , (FrameLayout) bindings[12]
        , (StickerView) bindings[28]
        , (FrameLayout) bindings[13]
        , bindings[19] != null ? PremiumToolbarBinding.bind((View) bindings[19]) : null
        , (FrameLayout) bindings[0]
        , (RelativeLayout) bindings[25]
        , (FrameLayout) bindings[39]
        , (FrameLayout) bindings[40]
        , (LinearLayout) bindings[41]
        , (AppCompatImageView) bindings[42]
        );
    // Drops the marker tags used to locate slots 0 to 18. setContainedBinding registers each
    // included binding with this one as its parent.
    this.toolContainer.setTag(null);
    setContainedBinding(this.includeSeekLayout);
    this.adjustContainer.setTag(null);
    this.albumList.setTag(null);
    this.doneButton.setTag(null);
    this.mBackgroundFrame.setTag(null);
    this.mCalloutFrame.setTag(null);
    this.titleText.setTag(null);
    setContainedBinding(this.mExitSheet);
    this.filterContainer.setTag(null);
    this.seekbarContainer.setTag(null);
    this.recyclerView.setTag(null);
    this.toolbarContainer.setTag(null);
    this.neonsContainer.setTag(null);
    this.editContainer.setTag(null);
    this.emojiContainer.setTag(null);
    this.textContainer.setTag(null);
    this.rootFrame.setTag(null);
    this.bottomBar = (LinearLayout) bindings[1];
    this.bottomBar.setTag(null);
    this.collageFrame = (FrameLayout) bindings[17];
    this.collageFrame.setTag(null);
    this.bottomControls = bindings[22] != null ? RootOnlyBinding.bind((View) bindings[22]) : null;
    this.toolbarFrame = (FrameLayout) bindings[5];
    this.toolbarFrame.setTag(null);
    this.colorLayout = bindings[21] != null ? ToolsBarBinding.bind((View) bindings[21]) : null;
    // setRootTag stores this binding on the root view so the library can find it from the view.
    // invalidateAll runs last so every field is assigned before the first rebind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x100 lies inside the outer mask 0x1bc and every section mask (0x184, 0x188, 0x190, 0x1a0), so
   * the next pass recomputes all view state. The two included bindings are invalidated as well.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x100L;
    }
    includeSeekLayout.invalidateAll();
    mExitSheet.invalidateAll();
    requestRebind();
  }

  /**
   * Reports pending work if this binding or either included binding still has dirty state. The own
   * flags are read under the same lock that guards every write to them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeSeekLayout.hasPendingBindings()) {
        return true;
    }
    if (mExitSheet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Dispatches on the BR2 id. It returns false for any id this layout does not declare, so generic
   * callers can tell the variable was not applied.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR2.toolType == variableId) {
      setToolType((ToolType) variable);
    }
    else if (BR2.viewModel == variableId) {
      setViewModel((CollageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value: no dirty bit is set and no rebind is requested. executeBindings reads
   * the tool type from the view model's observable, not from this field.
   */
  public void setToolType(@Nullable ToolType ToolType) {
    this.toolType = ToolType;
  }

  @Override
  public void setViewModel(@Nullable CollageViewModel ViewModel) {
    // Bit 0x80 is in every section mask, so a new view model re-reads all four observables and
    // moves the listeners onto the new instance's fields. requestRebind schedules that pass; it is
    // not run inline here.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR2.viewModel);
    super.requestRebind();
  }

  /**
   * Forwarded so the included bindings use the same owner as this one for any lifecycle-aware data
   * they hold.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeSeekLayout.setLifecycleOwner(lifecycleOwner);
    this.mExitSheet.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * The local ids map as follows: 0 is the exit sheet, 1 the seekbar include, 2 isExpanded, 3 the
   * tool type, 4 the done-button source and 5 album-list visibility. Ids 2 to 5 match the
   * updateRegistration calls in executeBindings. A true return marks the binding dirty, and any
   * other id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCloseOptionsChange((OptionsCloseCollageActivityBinding) object, fieldId);
      case 1 :
        return onSeekbarChange((SeekbarLayoutAdjustColorBinding) object, fieldId);
      case 2 :
        return onExpandedChange((ObservableBoolean) object, fieldId);
      case 3 :
        return onToolTypeChange((ObservableField<ToolType>) object, fieldId);
      case 4 :
        return onEnabledChange((ObservableBoolean) object, fieldId);
      case 5 :
        return onAlbumListVisibleChange((ObservableBoolean) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler reacts only to BR2._all, which signals that the whole observable changed, and
   * sets its own bit from 0x1 to 0x20. Any other field id returns false, so no rebind follows.
   */
  private boolean onSeekbarChange(SeekbarLayoutAdjustColorBinding SeekbarAdjust, int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCloseOptionsChange(OptionsCloseCollageActivityBinding CloseOptions,
      int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onExpandedChange(ObservableBoolean isExpanded, int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onToolTypeChange(ObservableField<ToolType> toolType,
      int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onEnabledChange(ObservableBoolean isEnabled, int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onAlbumListVisibleChange(ObservableBoolean isVisibleAlbumList, int fieldId) {
    if (fieldId == BR2._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the bits under the lock. A change that arrives during the pass sets fresh
    // bits and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CollageViewModel viewModel = this.viewModel;
    ToolType viewModelToolType = null;
    boolean viewModelIsExpanded = false;
    boolean viewModelIsExpandedInv = false;
    boolean viewModelToolTypeADJUST = false;
    boolean viewModelToolTypeNotNONE = false;
    boolean viewModelToolTypeFILTER = false;
    boolean viewModelToolTypeNONE = false;
    boolean viewModelToolTypeNEONS = false;
    boolean viewModelToolTypeBACKGROUND = false;
    boolean viewModelToolTypeCALLOUTS = false;
    boolean viewModelToolTypeSTICKER = false;
    boolean viewModelToolTypeTEXT = false;
    boolean doneButtonEnabled = false;
    boolean viewModelIsVisibleAlbumList = false;
    boolean viewModelIsVisibleAlbumListInv = false;

    // 0x1bc covers every bit that needs a view-model read. A change only in an included binding
    // (0x1 or 0x2) skips all of these reads.
    if ((dirtyFlags & 0x1bcL) != 0) {
        // Example: if only isExpanded changes, the flags are 0x4. Then only this block and the
        // titleText and seekbarContainer writes run.
        if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelIsExpandedField = null;
                if (viewModel != null) {
                    viewModelIsExpandedField = viewModel.isExpanded();
                }
                // Re-registering under id 2 moves the listener to the current field. With a null
                // view model the field is null, so nothing is observed under id 2 and the values
                // keep their defaults: false, with the inverse true.
                updateRegistration(2, viewModelIsExpandedField);
                if (viewModelIsExpandedField != null) {
                    viewModelIsExpanded = viewModelIsExpandedField.get();
                }
                viewModelIsExpandedInv = !viewModelIsExpanded;
        }
        if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<ToolType> viewModelToolTypeField = null;
                if (viewModel != null) {
                    viewModelToolTypeField = viewModel.getToolType();
                }
                updateRegistration(3, viewModelToolTypeField);
                if (viewModelToolTypeField != null) {
                    viewModelToolType = viewModelToolTypeField.get();
                }
                // A null tool type makes every equality false and notNONE true. Traced below,
                // toolContainer then gets true, while bottomBar and toolbarFrame get false.
                viewModelToolTypeADJUST = viewModelToolType == ToolType.ADJUST;
                viewModelToolTypeNotNONE = viewModelToolType != ToolType.NONE;
                viewModelToolTypeFILTER = viewModelToolType == ToolType.FILTER;
                viewModelToolTypeNONE = viewModelToolType == ToolType.NONE;
                viewModelToolTypeNEONS = viewModelToolType == ToolType.NEONS;
                viewModelToolTypeBACKGROUND = viewModelToolType == ToolType.BACKGROUND;
                viewModelToolTypeCALLOUTS = viewModelToolType == ToolType.CALLOUTS;
                viewModelToolTypeSTICKER = viewModelToolType == ToolType.STICKER;
                viewModelToolTypeTEXT = viewModelToolType == ToolType.TEXT;
                // extra flags decide which follow-up comparisons are evaluated below
                if((dirtyFlags & 0x188L) != 0) {
                    // Example: STICKER adds 0x1000 and 0x400, and EMPTY adds 0x1000 and 0x200.
                    // These bits go only into the local copy, never into mDirtyFlags.
                    if(viewModelToolTypeNotNONE) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelToolTypeSTICKER) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean viewModelIsEnabledField = null;
                if (viewModel != null) {
                    // This reads the same isExpanded() observable registered under id 2, so a
                    // single change to it sets both 0x4 and 0x10.
                    viewModelIsEnabledField = viewModel.isExpanded();
                }
                updateRegistration(4, viewModelIsEnabledField);
                // The done button is enabled when that observable is false or absent. A null view
                // model gives !false, so the button is enabled.
                doneButtonEnabled = !(viewModelIsEnabledField != null ? viewModelIsEnabledField.get() : false);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableBoolean viewModelIsVisibleAlbumListField = null;
                if (viewModel != null) {
                    viewModelIsVisibleAlbumListField = viewModel.isVisibleAlbumList();
                }
                updateRegistration(5, viewModelIsVisibleAlbumListField);
                if (viewModelIsVisibleAlbumListField != null) {
                    viewModelIsVisibleAlbumList = viewModelIsVisibleAlbumListField.get();
                }
                // albumList and recyclerView always receive opposite booleans.
                viewModelIsVisibleAlbumListInv = !viewModelIsVisibleAlbumList;
        }
    }
    // This is evaluated only when 0x200 marks a non-STICKER type, so stickerOrEmoji ends up true
    // for STICKER or EMOJI.
    boolean viewModelToolTypeEMOJI = (dirtyFlags & 0x200L) != 0 && viewModelToolType == ToolType.EMOJI;
    // Checked only when 0x1000 marks a non-NONE type. Example: EMPTY gives notNONE true and
    // notEMPTY false, so notNoneAndNotEmpty is false and toolContainer gets false.
    boolean viewModelToolTypeNotEMPTY = (dirtyFlags & 0x1000L) != 0 && viewModelToolType != ToolType.EMPTY;
    boolean stickerOrEmoji = false;
    boolean notNoneAndNotEmpty = false;
    // Outside mask 0x188 both combined flags stay false, but they are written only under that same
    // mask below.
    if ((dirtyFlags & 0x188L) != 0) {
        stickerOrEmoji = viewModelToolTypeSTICKER ? true : viewModelToolTypeEMOJI;
        notNoneAndNotEmpty = viewModelToolTypeNotNONE ? viewModelToolTypeNotEMPTY : false;
    }

    // At most one per-tool container gets true, because all of them compare the one tool type
    // value. The emoji container covers two values, STICKER and EMOJI.
    if ((dirtyFlags & 0x188L) != 0) {
        BindAdapterKt.setVisibility(this.toolContainer, notNoneAndNotEmpty);
        BindAdapterKt.setVisibility(this.adjustContainer, viewModelToolTypeADJUST);
        BindAdapterKt.setVisibility(this.mBackgroundFrame, viewModelToolTypeBACKGROUND);
        BindAdapterKt.setVisibility(this.mCalloutFrame, viewModelToolTypeCALLOUTS);
        BindAdapterKt.setVisibility(this.filterContainer, viewModelToolTypeFILTER);
        BindAdapterKt.setVisibility(this.neonsContainer, viewModelToolTypeNEONS);
        BindAdapterKt.setVisibility(this.emojiContainer, stickerOrEmoji);
        BindAdapterKt.setVisibility(this.textContainer, viewModelToolTypeTEXT);
        BindAdapterKt.setVisibility(this.bottomBar, viewModelToolTypeNONE);
        BindAdapterKt.setVisibility(this.toolbarFrame, viewModelToolTypeNONE);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {
        BindAdapterKt.setVisibility(this.albumList, viewModelIsVisibleAlbumList);
        BindAdapterKt.setVisibility(this.recyclerView, viewModelIsVisibleAlbumListInv);
    }
    if ((dirtyFlags & 0x190L) != 0) {
        BindAdapterKt.setEnable(this.doneButton, doneButtonEnabled);
    }
    // titleText follows isExpanded, and seekbarContainer gets its inverse.
    if ((dirtyFlags & 0x184L) != 0) {
        BindAdapterKt.setVisibility(this.titleText, viewModelIsExpanded);
        BindAdapterKt.setVisibility(this.seekbarContainer, viewModelIsExpandedInv);
    }
    // Both included bindings run after this binding's own writes on every pass, whatever bits were
    // set.
    executeBindingsOn(includeSeekLayout);
    executeBindingsOn(mExitSheet);
  }

  // pending rebind flags; all bits set until the first invalidateAll()
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
