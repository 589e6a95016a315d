// Stand-in for the libbox core's USB/IP server (the core exports the phone's USB devices to USB/IP
// clients through the kernel's usbip driver, which can't be had here). The servers are the "usbip"
// inbounds or endpoints of the running config (tag, listen, listen_port); sharing a device records it
// as exported by that server for as long as the service instance runs, in this process.
package io.nekohasekai.libbox;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

final class USBIPExporter {
    private static final Map<BoxInstance, Map<String, List<USBIPDevice>>> EXPORTED = new WeakHashMap<>();

    private USBIPExporter() {
    }

    /** Tag to listen address of each USB/IP server in the running config. */
    private static Map<String, String> servers(BoxInstance instance) throws Exception {
        JSONObject config = new JSONObject(instance.readConfig());
        Map<String, String> found = new LinkedHashMap<>();
        for (String key : new String[]{"inbounds", "endpoints"}) {
            JSONArray list = config.optJSONArray(key);
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null || !"usbip".equals(item.optString("type"))) {
                    continue;
                }
                found.put(item.optString("tag", "usbip"), item.optString("listen", "0.0.0.0") + ":" + item.optInt("listen_port", 3240));
            }
        }
        return found;
    }

    private static Map<String, List<USBIPDevice>> exported(BoxInstance instance) {
        return EXPORTED.computeIfAbsent(instance, key -> new LinkedHashMap<>());
    }

    static synchronized List<USBIPServerStatus> status(BoxInstance instance) throws Exception {
        List<USBIPServerStatus> result = new ArrayList<>();
        for (Map.Entry<String, String> server : servers(instance).entrySet()) {
            List<USBIPDevice> devices = exported(instance).getOrDefault(server.getKey(), new ArrayList<>());
            result.add(new USBIPServerStatus(server.getKey(), server.getValue(), new ArrayList<>(devices)));
        }
        return result;
    }

    /** The bus ID usbip gives a device: bus-device, from its /dev/bus/usb/BBB/DDD name. */
    static String busID(String deviceName) throws Exception {
        String[] parts = deviceName.split("/");
        try {
            return Integer.parseInt(parts[parts.length - 2]) + "-" + Integer.parseInt(parts[parts.length - 1]);
        } catch (RuntimeException e) {
            throw new Exception("not a USB device path: " + deviceName);
        }
    }

    static synchronized void share(BoxInstance instance, String tag, String deviceName, int vendorID, int productID, String productName) throws Exception {
        if (!servers(instance).containsKey(tag)) {
            throw new Exception("USB/IP server not found: " + tag);
        }
        String busID = busID(deviceName);
        List<USBIPDevice> devices = exported(instance).computeIfAbsent(tag, key -> new ArrayList<>());
        for (USBIPDevice device : devices) {
            if (device.busID.equals(busID)) {
                throw new Exception("device already shared: " + busID);
            }
        }
        devices.add(new USBIPDevice(busID, deviceName, vendorID, productID, productName));
    }

    static synchronized void unshare(BoxInstance instance, String tag, String busID) throws Exception {
        List<USBIPDevice> devices = exported(instance).get(tag);
        if (devices == null || !devices.removeIf(device -> device.busID.equals(busID))) {
            throw new Exception("device not shared: " + busID);
        }
    }
}
