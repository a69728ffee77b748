/*
 * Renders one of six small UI bodies through a single invoke entry point, picked by the byte index
 * fixed at construction, and every body draws from the same theme colors. Indexes 0 to 4 each have
 * a case, and any other value falls to the default branch. Every branch casts its two arguments to
 * a composer and an int flag word, runs its body only when impl.P accepts them, and otherwise
 * calls impl.S. Each nested layout node follows the same order: build policy, key, locals and
 * materialized modifier, call c0, call l or l0, write the four values, then close it with impl.q.
 */
package unnamed;

import com.renrelio.app.R;
import com.renrelio.app.data.models.Job;

import java.util.Iterator;

/**
 * Holds no state beyond the two final fields, so an instance renders the same branch on every
 * call. Because the index is a byte, negative values and values above 4 reach the default branch.
 */
public final class HomeScreenContent implements ms0 {
   public final byte screenIndex;
   public final JobsTheme colors;

   public HomeScreenContent(JobsTheme theme, byte index) {
      this.screenIndex = index;
      this.colors = theme;
   }

   /**
    * Every branch returns the shared lb3.a value, both when its body runs and when impl.S is
    * called instead.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // These values are read once up front so each branch can reuse the same alignment objects,
      // sentinel, node factory, base modifier and return value.
      fi top = ji.c;
      // This sentinel is compared by identity with the result of impl.M() to decide whether a
      // remembered object still has to be created and stored.
      eh3 empty = s00.a;
      ei start = ji.a;
      g51 nodeFactory = ha1.Y;
      pm1 modifier = pm1.a;
      lb3 unit = lb3.a;
      JobsTheme colors = this.colors;
      // Each index renders a different composable body that shares the same theme colors
      switch(this.screenIndex) {
         case 0: {
            t00 composer = (t00)composerArg;
            int changed = (Integer)changedArg;
            // The test is true unless the two low flag bits are exactly binary 10. For example,
            // changed = 2 gives false, while 0, 1 and 3 give true.
            boolean shouldRun = (changed & 3) != 2;
            ft0 impl = (ft0)composer;
            // The body runs only when impl.P returns true for the low bit and shouldRun. Otherwise
            // the else branch calls impl.S.
            if(impl.P(changed & 1, shouldRun)) {
               sm1 columnModifier = l72.P(modifier, 12.0F);
               mx columnPolicy = kx.a(top, o4.t, impl, 0);
               // The node key folds the long impl.T into an int with Long.hashCode. The nested
               // nodes below repeat the same read.
               int columnKey = Long.hashCode(impl.T);
               i12 columnLocals = impl.m();
               sm1 columnMaterialized = dl2.Z(impl, columnModifier);
               impl.c0();
               // impl.S decides between passing the node factory to l and calling l0. Either way,
               // c0 has already been called.
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               // The four writers are kept in locals so the row, button and palette nodes below
               // can reuse them. Only this outer node calls p72.u between the key and modifier
               // writes. The nested nodes write their key through pw1.s instead.
               yz setMeasurePolicy = o4.J;
               p72.w(impl, setMeasurePolicy, columnPolicy);
               yz setLocals = o4.I;
               p72.w(impl, setLocals, columnLocals);
               yz setKey = o4.K;
               p72.w(impl, setKey, columnKey);
               p72.u(impl);
               yz setModifier = o4.H;
               p72.w(impl, setModifier, columnMaterialized);
               Job previewJob = ThemeComponents.previewJob;
               // Read-then-store pattern: only when M() returns the sentinel is a new
               // ActionLambda(16) built and handed to i0. Any other result is reused unchanged.
               Object primaryCallback = impl.M();
               if(primaryCallback == empty) {
                  primaryCallback = new ActionLambda((byte)16);
                  impl.i0(primaryCallback);
               }

               xr0 primaryAction = (xr0)primaryCallback;
               // The secondary callback uses the same sentinel check with ActionLambda(17). Only a
               // result equal to the sentinel creates a new object.
               Object secondaryCallback = impl.M();
               if(secondaryCallback == empty) {
                  secondaryCallback = new ActionLambda((byte)17);
                  impl.i0(secondaryCallback);
               }

               // The shared preview job is passed with both remembered callbacks, and the three
               // null and false arguments fill the optional slots. The trailing ints are
               // Job.$stable combined with 0x61b0, then 40.
               JobUiHelpers.JobItemCard(previewJob, primaryAction, (xr0)secondaryCallback, null, false, null, impl, Job.$stable | 0x61b0, 40);
               p72.a(impl, sp2.c(modifier, 14.0F));
               sm1 rowModifier = l72.R(modifier, 4.0F, 0.0F, 2);
               qe2 rowPolicy = pe2.a(new hi(8.0F, true, new c((byte)3)), o4.r, impl, 54);
               int rowKey = Long.hashCode(impl.T);
               i12 rowLocals = impl.m();
               sm1 rowMaterialized = dl2.Z(impl, rowModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, setMeasurePolicy, rowPolicy);
               p72.w(impl, setLocals, rowLocals);
               pw1.s(rowKey, impl, setKey, impl);
               p72.w(impl, setModifier, rowMaterialized);
               long buttonColor = colors.primary;
               // This shape is shared by the button background here and the clip on the palette
               // strip further down, so changing it affects both.
               zd2 shape = be2.a;
               // The button modifier paints the primary color with that shape, then applies l72.Q
               // with 16.0F and 10.0F.
               sm1 buttonModifier = l72.Q(xj3.j(modifier, buttonColor, shape), 16.0F, 10.0F);
               dl1 buttonPolicy = dp.c(o4.h, false);
               int buttonKey = Long.hashCode(impl.T);
               i12 buttonLocals = impl.m();
               sm1 buttonMaterialized = dl2.Z(impl, buttonModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, setMeasurePolicy, buttonPolicy);
               p72.w(impl, setLocals, buttonLocals);
               pw1.s(buttonKey, impl, setKey, impl);
               p72.w(impl, setModifier, buttonMaterialized);
               // The button text style is read from the theme value behind xk1.b, as its field
               // b.B, each time this body runs.
               t23 buttonStyle = ((vk1)impl.k(xk1.b)).b.B;
               y13.b("Apply", null, colors.onPrimary, null, 0L, 0L, null, 0L, 0, false, 0, 0, buttonStyle, impl, 6, 0, 131066);
               // This closes the button box, so the two tags after it sit beside the button in the
               // row. The q(true) after the tags closes the row.
               impl.q(true);
               AlertText.Tag("Full time", colors.accentContainer, colors.onAccentContainer, null, null, impl, 6, 24);
               AlertText.Tag("New", colors.badgeContainer, colors.onBadgeContainer, null, null, impl, 6, 24);
               impl.q(true);
               p72.a(impl, sp2.c(modifier, 14.0F));
               // Unlike the other nodes, this strip modifier starts from sp2.a rather than the
               // base modifier. It then applies l72.R, sp2.c with 14.0F, and a clip with the
               // shared shape.
               sm1 paletteModifier = w41.j(sp2.c(l72.R(sp2.a, 4.0F, 0.0F, 2), 14.0F), shape);
               qe2 paletteRowPolicy = pe2.a(start, o4.q, impl, 0);
               int paletteKey = Long.hashCode(impl.T);
               i12 paletteLocals = impl.m();
               sm1 paletteMaterialized = dl2.Z(impl, paletteModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, setMeasurePolicy, paletteRowPolicy);
               p72.w(impl, setLocals, paletteLocals);
               pw1.s(paletteKey, impl, setKey, impl);
               p72.w(impl, setModifier, paletteMaterialized);
               // impl.Y opens a group around the swatch loop, and the q(false) after the loop
               // closes it. The two q(true) calls that follow close the strip and then the outer
               // column.
               impl.Y(-84644453);
               // There are seven swatches in a fixed order, and each long color is wrapped in dw
               // so it can be held in the list.
               dw[] swatches = new dw[]{new dw(colors.primary), new dw(colors.secondary), new dw(colors.tertiary), new dw(colors.accentContainer), new dw(colors.highlight), new dw(colors.badgeContainer), new dw(colors.neutral)};
               Iterator iterator = ka3.J(swatches).iterator();

               while(iterator.hasNext()) {
                  // Each swatch goes through np2.a with the label "palette" and a value from the
                  // theme, and the returned ft2 is read with getValue. The drawn color therefore
                  // comes from that result, not from the raw swatch.
                  ft2 animatedColor = np2.a(((dw)iterator.next()).a, ((vk1)impl.k(xk1.b)).d.b(), "palette", impl, 384, 8);
                  // Each swatch box starts from a new xa1(1.0F, true), the same value type the
                  // default branch uses for the title weight. It is then sized with 14.0F and
                  // filled with the color from the ft2 result.
                  dp.a(xj3.j(sp2.c(new xa1(1.0F, true), 14.0F), ((dw)animatedColor.getValue()).a, dl2.m), impl, 0);
               }

               impl.q(false);
               impl.q(true);
               impl.q(true);
            } else {
               impl.S();
            }

            return unit;
         }
         case 1: {
            t00 composer = (t00)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            ft0 impl = (ft0)composer;
            if(impl.P(changed & 1, shouldRun)) {
               // The row padding uses four explicit values through l72.S: 8.0F, 8.0F, 14.0F and
               // 8.0F.
               sm1 rowModifier = l72.S(modifier, 8.0F, 8.0F, 14.0F, 8.0F);
               qe2 rowPolicy = pe2.a(start, o4.r, impl, 48);
               int rowKey = Long.hashCode(impl.T);
               i12 rowLocals = impl.m();
               sm1 rowMaterialized = dl2.Z(impl, rowModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               yz setMeasurePolicy = o4.J;
               p72.w(impl, setMeasurePolicy, rowPolicy);
               yz setLocals = o4.I;
               p72.w(impl, setLocals, rowLocals);
               yz setKey = o4.K;
               p72.w(impl, setKey, rowKey);
               p72.u(impl);
               yz setModifier = o4.H;
               p72.w(impl, setModifier, rowMaterialized);
               sm1 circleSize = sp2.g(modifier, 32.0F);
               long circleColor = colors.accentContainer;
               pe0 shapes = tk1.a;
               // The circle is 32.0F with an accentContainer fill, and its shape comes from
               // pe0.A() passed through p72.z together with the composer.
               sm1 circleModifier = xj3.j(circleSize, circleColor, p72.z(pe0.A(), impl));
               dl1 circlePolicy = dp.c(o4.l, false);
               int circleKey = Long.hashCode(impl.T);
               i12 circleLocals = impl.m();
               sm1 circleMaterialized = dl2.Z(impl, circleModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, setMeasurePolicy, circlePolicy);
               p72.w(impl, setLocals, circleLocals);
               pw1.s(circleKey, impl, setKey, impl);
               p72.w(impl, setModifier, circleMaterialized);
               // Build the email icon once and cache it
               m01 emailIcon = f70.Z;
               // The builder below runs only on a render that finds f70.Z empty. Every later
               // render reuses the stored icon.
               if(emailIcon == null) {
                  // The builder gets a 24.0F box. The path commands that follow come in two parts,
                  // each ending with f().
                  l01 builder = new l01("Rounded.Email", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int defaultFill = mc3.a;
                  cs2 fill = new cs2(dw.b);
                  wl0 path = new wl0((byte)2);
                  path.o(20.0F, 4.0F);
                  path.m(4.0F, 4.0F);
                  path.h(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                  path.m(2.0F, 18.0F);
                  path.h(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                  path.k(16.0F);
                  path.h(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.m(22.0F, 6.0F);
                  path.h(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.f();
                  path.o(19.6F, 8.25F);
                  path.n(-7.07F, 4.42F);
                  path.h(-0.32F, 0.2F, -0.74F, 0.2F, -1.06F, 0.0F);
                  path.m(4.4F, 8.25F);
                  path.h(-0.25F, -0.16F, -0.4F, -0.43F, -0.4F, -0.72F);
                  path.h(0.0F, -0.67F, 0.73F, -1.07F, 1.3F, -0.72F);
                  path.m(12.0F, 11.0F);
                  path.n(6.7F, -4.19F);
                  path.h(0.57F, -0.35F, 1.3F, 0.05F, 1.3F, 0.72F);
                  path.h(0.0F, 0.29F, -0.15F, 0.56F, -0.4F, 0.72F);
                  path.f();
                  // The collected path.g commands are added to the builder with the solid fill
                  // built from dw.b before the icon is built and cached.
                  l01.a(builder, path.g, fill);
                  emailIcon = builder.b();
                  f70.Z = emailIcon;
               }

               long iconTint = colors.onAccentContainer;
               // The icon is drawn at 18.0F inside the 32.0F circle, tinted with
               // onAccentContainer.
               vz0.a(emailIcon, null, sp2.g(modifier, 18.0F), iconTint, impl, 432, 0);
               // This closes the circle box, so the spacer and the text after it are siblings of
               // the circle within the row.
               impl.q(true);
               p72.a(impl, sp2.k(10.0F));
               t23 emailStyle = ((vk1)impl.k(xk1.b)).b.B;
               // The eleventh argument here is 1, as in the title text of the default branch. The
               // other text calls in this class pass 0.
               y13.b("hello@lakesideapps.example", null, colors.bodyText, null, 0L, 0L, null, 0L, 0, false, 1, 0, emailStyle, impl, 6, 27648, 106490);
               impl.q(true);
            } else {
               impl.S();
            }

            return unit;
         }
         case 2: {
            t00 composer = (t00)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            ft0 impl = (ft0)composer;
            if(impl.P(changed & 1, shouldRun)) {
               sm1 columnModifier = l72.S(modifier, 20.0F, 22.0F, 20.0F, 20.0F);
               mx columnPolicy = kx.a(top, o4.t, impl, 0);
               int columnKey = Long.hashCode(impl.T);
               i12 columnLocals = impl.m();
               sm1 columnMaterialized = dl2.Z(impl, columnModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, o4.J, columnPolicy);
               p72.w(impl, o4.I, columnLocals);
               p72.w(impl, o4.K, columnKey);
               p72.u(impl);
               p72.w(impl, o4.H, columnMaterialized);
               // The drawable follows z23.b: true selects the dark logo resource, false the
               // regular one.
               boolean dark = z23.b(impl);
               int logoRes;
               if(dark) {
                  logoRes = R.drawable.naveto_logo_dark;
               } else {
                  logoRes = R.drawable.naveto_logo;
               }

               vy1 logo = lg1.t(logoRes, impl);
               ym logoAlignment = o4.k;
               // The logo modifier uses sp2.c with 30.0F and is aligned with o4.k.
               ej0.o(logo, sp2.c(modifier, 30.0F), logoAlignment, 0.0F, impl, 28088);
               p72.a(impl, sp2.c(modifier, 12.0F));
               // The theme key is kept in a local so the tagline and body text both read field b.k
               // from the same source.
               if0 themeLocal = xk1.b;
               t23 taglineStyle = ((vk1)impl.k(themeLocal)).b.k;
               y13.b("Software made in Malawi.", null, colors.mutedText, null, 0L, 0L, null, 0L, 0, false, 0, 0, taglineStyle, impl, 6, 0, 131066);
               p72.a(impl, sp2.c(modifier, 16.0F));
               t23 bodyStyle = ((vk1)impl.k(themeLocal)).b.k;
               // The body paragraph passes 0 as its first trailing int where the tagline passes 6,
               // and otherwise uses the same style field.
               y13.b("Lakeside Apps made Malawi Jobs so that looking for work in Malawi doesn't mean checking five job sites every day. It gathers the public vacancies from all of them, removes the duplicates and puts them in one feed you can search, filter and shortlist. Each advert still belongs to its site, so you apply the way the original advert asks.", null, colors.bodyText, null, 0L, 0L, null, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
               impl.q(true);
            } else {
               impl.S();
            }

            return unit;
         }
         case 3: {
            t00 composer = (t00)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            ft0 impl = (ft0)composer;
            if(impl.P(changed & 1, shouldRun)) {
               // This branch emits only one icon from lt.y(), labelled "Dismiss" and tinted with
               // dismissTint through dw.c with 0.8F. It opens no layout node, so no q call
               // follows.
               vz0.a(lt.y(), "Dismiss", null, dw.c(colors.dismissTint, 0.8F), impl, 48, 4);
            } else {
               impl.S();
            }

            return unit;
         }
         case 4: {
            t00 composer = (t00)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            ft0 impl = (ft0)composer;
            if(impl.P(changed & 1, shouldRun)) {
               qe2 rowPolicy = pe2.a(start, o4.s, impl, 48);
               int rowKey = Long.hashCode(impl.T);
               i12 rowLocals = impl.m();
               // The row takes the base modifier unchanged, with no padding applied.
               sm1 rowMaterialized = dl2.Z(impl, modifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, o4.J, rowPolicy);
               p72.w(impl, o4.I, rowLocals);
               p72.w(impl, o4.K, rowKey);
               p72.u(impl);
               p72.w(impl, o4.H, rowMaterialized);
               // The trailing space is part of the first word, so it separates the two texts
               // within the row.
               y13.b("Malawi ", null, 0L, null, 0L, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 262142);
               // Second word uses the current font size enlarged by 12%
               long fontSize = ((t23)impl.k(y13.a)).a.b;
               // vh1.g receives the packed size before any scaling is done.
               vh1.g(fontSize);
               // The mask 0xff00000000L keeps the upper part of the packed size, and the w23.c
               // value is multiplied by 1.12F. For example, if w23.c returns 16.0, the new value
               // is 17.92.
               t23 largerStyle = la3.a(vh1.y(0xff00000000L & fontSize, w23.c(fontSize) * 1.12F));
               y13.b("Jobs", null, colors.primary, null, 0L, 0L, null, 0L, 0, false, 0, 0, largerStyle, impl, 6, 0, 131066);
               impl.q(true);
            } else {
               impl.S();
            }

            return unit;
         }
         default: {
            t00 composer = (t00)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 3) != 2;
            int skipBit = changed & 1;
            ft0 impl = (ft0)composer;
            if(impl.P(skipBit, shouldRun)) {
               if0 themeLocal = xk1.b;
               // The bar background comes from field c.g of the theme value read through xk1.b.
               sm1 barModifier = w41.j(modifier, ((vk1)impl.k(themeLocal)).c.g);
               ym topStart = o4.h;
               dl1 barPolicy = dp.c(topStart, false);
               int barKey = Long.hashCode(impl.T);
               i12 barLocals = impl.m();
               sm1 barMaterialized = dl2.Z(impl, barModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               yz setMeasurePolicy = o4.J;
               p72.w(impl, setMeasurePolicy, barPolicy);
               yz setLocals = o4.I;
               p72.w(impl, setLocals, barLocals);
               yz setKey = o4.K;
               p72.w(impl, setKey, barKey);
               p72.u(impl);
               yz setModifier = o4.H;
               p72.w(impl, setModifier, barMaterialized);
               ip boxScope = ip.a;
               // boxScope.b() supplies the modifier for an inner box nested inside the bar, and
               // that box holds the glow.
               sm1 fillModifier = boxScope.b();
               dl1 fillPolicy = dp.c(topStart, false);
               int fillKey = Long.hashCode(impl.T);
               i12 fillLocals = impl.m();
               sm1 fillMaterialized = dl2.Z(impl, fillModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, setMeasurePolicy, fillPolicy);
               p72.w(impl, setLocals, fillLocals);
               pw1.s(fillKey, impl, setKey, impl);
               p72.w(impl, setModifier, fillMaterialized);
               // The glow modifier aligns with o4.m through boxScope.a, then applies zh3.E with
               // 56.0F and 0.0F, then sp2.e, and finally p72.v with -12.0F.
               sm1 glowModifier = p72.v(sp2.e(zh3.E(boxScope.a(modifier, o4.m), 56.0F, 0.0F)), -12.0F);
               // dw.c takes the primary color with the factor 0.14F, the same helper the dismiss
               // tint uses with 0.8F.
               long glowColor = dw.c(colors.primary, 0.14F);
               pe0 shapes = tk1.a;
               dp.a(xj3.j(glowModifier, glowColor, p72.z(pe0.y(), impl)), impl, 0);
               // This closes the inner box, so the row built next is its sibling inside the bar
               // rather than its child.
               impl.q(true);
               sm1 rowModifier = l72.Q(modifier, 16.0F, 14.0F);
               qe2 rowPolicy = pe2.a(start, o4.r, impl, 48);
               int rowKey = Long.hashCode(impl.T);
               i12 rowLocals = impl.m();
               sm1 rowMaterialized = dl2.Z(impl, rowModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, setMeasurePolicy, rowPolicy);
               p72.w(impl, setLocals, rowLocals);
               pw1.s(rowKey, impl, setKey, impl);
               p72.w(impl, setModifier, rowMaterialized);
               // A 56.0F square goes through sf1.w with 120L and 2, then gets the primary fill and
               // the pe0.A() shape.
               sm1 logoModifier = xj3.j(sf1.w(sp2.g(modifier, 56.0F), 120L, 2), colors.primary, p72.z(pe0.A(), impl));
               dl1 logoPolicy = dp.c(o4.l, false);
               int logoKey = Long.hashCode(impl.T);
               i12 logoLocals = impl.m();
               sm1 logoMaterialized = dl2.Z(impl, logoModifier);
               impl.c0();
               if(impl.S) {
                  impl.l(nodeFactory);
               } else {
                  impl.l0();
               }

               p72.w(impl, setMeasurePolicy, logoPolicy);
               p72.w(impl, setLocals, logoLocals);
               pw1.s(logoKey, impl, setKey, impl);
               p72.w(impl, setModifier, logoMaterialized);
               // vh1.u() supplies the icon, which is drawn at 26.0F and tinted with onPrimary.
               m01 appIcon = vh1.u();
               long iconTint = colors.onPrimary;
               vz0.a(appIcon, null, sp2.g(modifier, 26.0F), iconTint, impl, 432, 0);
               impl.q(true);
               p72.a(impl, sp2.k(14.0F));
               t23 titleStyle = ((vk1)impl.k(themeLocal)).b.v;
               long titleColor = colors.topBarTitle;
               xa1 weight = new xa1(1.0F, true);
               // The same sentinel check creates Transform(21) only once. The stored object is
               // passed to hl2.a together with the xa1 weight and false.
               Object semantics = impl.M();
               if(semantics == empty) {
                  semantics = new Transform((byte)21);
                  impl.i0(semantics);
               }

               y13.b("Malawi Jobs", hl2.a(weight, false, (is0)semantics), titleColor, null, 0L, 0L, null, 0L, 0, false, 1, 0, titleStyle, impl, 6, 24576, 114680);
               // The two final q(true) calls close the row and then the bar, matching the two
               // nodes opened in this branch.
               impl.q(true);
               impl.q(true);
            } else {
               impl.S();
            }

            return unit;
         }
      }
   }
}
