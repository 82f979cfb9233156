/*
 * Builds one message-statistics record for an event and hands it to StatUploader, returning its
 * result. With a DataMessage, the record carries the message type, ids and extras; with null, it
 * holds only the package name and event id.
 */
package push.stat;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;

import java.util.ArrayList;
import java.util.List;

import statreport.StatUploader;

public class MessageStatReporter {
    public static boolean reportStat(Context context, String eventId, DataMessage dataMessage) {
        List<MessageStat> stats = new ArrayList<>();
        String packageName = context.getPackageName();
        stats.add(dataMessage == null ? new MessageStat(packageName, eventId)
                : new MessageStat(dataMessage.getMessageType(), packageName, dataMessage.getGlobalId(),
                dataMessage.getTaskID(), eventId, null, dataMessage.getStatisticsExtra(), dataMessage.getDataExtra()));
        return StatUploader.upload(context, stats);
    }
}
