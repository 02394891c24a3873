package unnamed;

public abstract class DefaultPropertyMap {
   public static final Object DEFAULTS;

   static {
      // Built once at class load. alpha uses 0.01, rotation and offset use 0.4, and the rest use
      // 1.0.
      DEFAULTS = CollectionsUtil.toPropertyMap(new NamedValue[]{
         new NamedValue(AppUi.scalePairs, 1.0F),
         new NamedValue(AppUi.fontPairs, 1.0F),
         new NamedValue(AppUi.colorPairs, 1.0F),
         new NamedValue(AppUi.alphaPairs, 0.01F),
         new NamedValue(AppUi.motionPairs, 1.0F),
         new NamedValue(AppUi.sizePairs, 1.0F),
         new NamedValue(AppUi.shapePairs, 1.0F),
         new NamedValue(AppUi.rotationPairs, 0.4F),
         new NamedValue(AppUi.offsetPairs, 0.4F)
      });
   }
}
