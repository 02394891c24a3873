package unnamed;

/**
 * How UiComponents.ScreenScaffold arranges a screen: Wide puts the card beside the brand panel,
 * Side stacks the card and its key hints in one column (a screen shown in a side pane).
 */
public enum LayoutMode {
    Wide,
    Side
}
