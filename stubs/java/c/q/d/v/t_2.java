// Stand-in for Firebase Messaging's unsubscribe-from-topic operation (shrunk name c.q.d.v.t_2), handed to the
// messaging stand-in's topics task. No server: it only names the topic.
package c.q.d.v;

public final class t_2 {
    public final String topic;

    public t_2(String topic) {
        this.topic = topic;
    }
}
