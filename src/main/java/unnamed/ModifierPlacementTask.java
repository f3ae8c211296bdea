/*
 * Runs one of three layout steps for a MeasurePassDelegate, selected by phase when a() is invoked.
 * Phase 0 re-places the node's children: it resets each child's ordering fields, runs the inner
 * D0().b() call with a flag set on the owner's m() children around it, then re-checks each child
 * and calls p.r0() on those whose u() moved to Integer.MAX_VALUE. Phase 1 passes the delegate's F
 * to the layout delegate's a().d. Any other phase places a() at the stored position L and zIndex
 * M, with the stored layer block K.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ModifierPlacementTask extends Lambda<Object> implements CompiledFunction0 {
   /**
    * Chooses the branch in a(): 0, 1, or the placement default for every other value.
    */
   public final int phase;
   public final MeasurePassDelegate node;

   public ModifierPlacementTask(MeasurePassDelegate node, int phase) {
      // super(0) declares a Kotlin Lambda of arity 0, matching the no-argument a().
      super(0);
      this.phase = phase;
      this.node = node;
   }

   @Override
   public final Object a() {
      int phase = this.phase;
      Unit unit = Unit.INSTANCE;
      MeasurePassDelegate measureDelegate = this.node;
      switch (phase) {
         case 0: {
            LayoutNodeLayoutDelegate layoutDelegate = measureDelegate.k;
            // i is zeroed before any child is walked.
            layoutDelegate.i = 0;
            MutableVector children = layoutDelegate.a.x();
            Object[] childItems = children.f;
            int childCount = children.h;

            // Reset each child's place order before placing again
            for (int index = 0; index < childCount; index++) {
               MeasurePassDelegate childDelegate = ((SampleBuffer)childItems[index]).L.p;
               // The old n is kept in m for the comparison against child.u() after the inner pass,
               // and n starts over at Integer.MAX_VALUE.
               childDelegate.m = childDelegate.n;
               childDelegate.n = Integer.MAX_VALUE;
               childDelegate.x = false;
               // Only InLayoutBlock usage is reset to NotUsed; other usage values stay as they
               // are.
               if (childDelegate.q == UsageByParent.InLayoutBlock) {
                  childDelegate.q = UsageByParent.NotUsed;
               }
            }

            SampleBuffer owner = layoutDelegate.a;
            MutableVector lineChildren = owner.x();
            Object[] lineItems = lineChildren.f;
            int lineCount = lineChildren.h;

            // This loop only dereferences each child's B; getClass throws NullPointerException
            // when B is null and does nothing else.
            for (int index = 0; index < lineCount; index++) {
               ((SampleBuffer)lineItems[index]).L.p.B.getClass();
            }

            // The p flag is set on the owner's m() children only around D0().b() and cleared right
            // after; o().p is read separately before and after that call.
            if (measureDelegate.o().p) {
               MutableVectorList placedChildren = (MutableVectorList)owner.m();
               int placedCount = placedChildren.f.h;

               for (int index = 0; index < placedCount; index++) {
                  ((SampleBuffer)placedChildren.get(index)).K.d.p = true;
               }
            }

            measureDelegate.o().D0().b();
            if (measureDelegate.o().p) {
               MutableVectorList placedChildren = (MutableVectorList)owner.m();
               int placedCount = placedChildren.f.h;

               for (int index = 0; index < placedCount; index++) {
                  ((SampleBuffer)placedChildren.get(index)).K.d.p = false;
               }
            }

            MutableVector checkedChildren = owner.x();
            Object[] checkedItems = checkedChildren.f;
            int checkedCount = checkedChildren.h;

            for (int index = 0; index < checkedCount; index++) {
               SampleBuffer child = (SampleBuffer)checkedItems[index];
               LayoutNodeLayoutDelegate childLayoutDelegate = child.L;
               // For each child whose m no longer matches u(), owner.M() and owner.B() run, so two
               // such children run them twice.
               if (childLayoutDelegate.p.m != child.u()) {
                  owner.M();
                  owner.B();
                  if (child.u() == Integer.MAX_VALUE) {
                     // Lookahead p0(false) runs only when c is set or MergedFunctions.K(child)
                     // returns true, and getClass throws if q is null; p.r0() runs either way.
                     if (childLayoutDelegate.c || MergedFunctions.K(child)) {
                        LookaheadPassDelegate lookaheadDelegate = childLayoutDelegate.q;
                        lookaheadDelegate.getClass();
                        lookaheadDelegate.p0(false);
                     }

                     childLayoutDelegate.p.r0();
                  }
               }
            }

            MutableVector finalChildren = owner.x();
            Object[] finalItems = finalChildren.f;
            int finalCount = finalChildren.h;

            for (int index = 0; index < finalCount; index++) {
               AlignmentLines alignmentLines = ((SampleBuffer)finalItems[index]).L.p.B;
               alignmentLines.getClass();
               alignmentLines.getClass();
            }

            return unit;
         }
         case 1: {
            // Phase 1 forwards the delegate's F to the d call on the layout delegate's a().
            measureDelegate.k.a().d(measureDelegate.F);
            return unit;
         }
         default: {
            LayoutNodeLayoutDelegate layoutDelegate = measureDelegate.k;
            PlaceableCoordinator wrapped = layoutDelegate.a().v;
            PlacementScope placementScope;
            // The placement scope comes from the wrapped coordinator's q when v is non-null,
            // otherwise from the owner reached through RequireOwner.a.
            if (wrapped != null) {
               placementScope = wrapped.q;
            } else {
               placementScope = RequireOwner.a(layoutDelegate.a).getPlacementScope();
            }

            CompiledFunction1 layerBlock = measureDelegate.K;
            if (layerBlock == null) {
               Placeable placeable = layoutDelegate.a();
               long position = measureDelegate.L;
               float zIndex = measureDelegate.M;
               // In both branches placementScope.f(placeable) runs before k0; the null-layer
               // branch passes null explicitly as the last argument.
               placementScope.f(placeable);
               placeable.k0(IntOffsets.c(position, placeable.j), zIndex, null);
            } else {
               Placeable placeable = layoutDelegate.a();
               long position = measureDelegate.L;
               float zIndex = measureDelegate.M;
               placementScope.f(placeable);
               placeable.k0(IntOffsets.c(position, placeable.j), zIndex, layerBlock);
            }

            return unit;
         }
      }
   }
}
