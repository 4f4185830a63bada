package in.zenvilin.appec.lopyan.caller.adress;

/**
 * One home screen entry: its name and an icon URI the image loader can show.
 */
class HomeItem {
    private final String name;
    private final String icon;

    HomeItem(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
