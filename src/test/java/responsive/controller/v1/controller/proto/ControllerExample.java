/*
 * Starts a gRPC server on a loopback port picked by the operating system, backed by an in-memory
 * controller whose three write rpcs store values in per-application maps and whose two read rpcs
 * answer from those maps. A blocking client on a plaintext channel then sends a fixed sequence of
 * requests and prints each response. The order of the calls matters: the read rpcs run last, so
 * they see every value stored before them. The three concurrent maps, keyed by application id, are
 * the only state the rpcs share.
 */
package responsive.controller.v1.controller.proto;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.TextFormat;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse;
import responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse;
import responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse;
import responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest;

/** Serves an in-memory controller on loopback and calls each of its five rpcs once or twice. */
public final class ControllerExample {

  /** Keeps, by application id, the last metrics, policy and state it was sent. */
  static final class InMemoryController extends ControllerGrpc.ControllerImplBase {
    /**
     * The value is the request's whole metrics map, so a later post for the same id replaces the
     * earlier map instead of merging into it.
     */
    private final Map<String, Map<String, Double>> metrics = new ConcurrentHashMap<>();
    private final Map<String, String> policies = new ConcurrentHashMap<>();
    private final Map<String, String> states = new ConcurrentHashMap<>();

    /**
     * Shared by the three write rpcs: an empty id sets the error field and stores nothing, and any
     * other id overwrites the previous value, so the last write wins. Either way the caller gets
     * exactly one response.
     */
    private static <V> void store(String applicationId, Map<String, V> into, V value,
        StreamObserver<SimpleResponse> observer) {
      SimpleResponse.Builder response = SimpleResponse.newBuilder();
      if (applicationId.isEmpty()) {
        response.setError("application_id is empty");
      } else {
        into.put(applicationId, value);
      }
      // A unary call needs exactly one message before completion, so both branches fall through to
      // these two calls.
      observer.onNext(response.build());
      observer.onCompleted();
    }

    @Override
    public void postMetrics(PostMetricsRequest request, StreamObserver<SimpleResponse> observer) {
      store(request.getApplicationId(), metrics, request.getMetricsMap(), observer);
    }

    @Override
    public void upsertPolicy(UpsertPolicyRequest request, StreamObserver<SimpleResponse> observer) {
      store(request.getApplicationId(), policies, request.getPolicy(), observer);
    }

    @Override
    public void currentState(CurrentStateRequest request, StreamObserver<SimpleResponse> observer) {
      store(request.getApplicationId(), states, request.getState(), observer);
    }

    @Override
    public void getTargetState(EmptyRequest request, StreamObserver<GetTargetStateResponse> observer) {
      // An id counts as known if any of the three maps holds it. One that only posted metrics or a
      // policy, such as "payments" in main, gets an empty state. Because store never keeps an
      // empty id, an empty id always gets the unknown-application error.
      String id = request.getApplicationId();
      GetTargetStateResponse.Builder response = GetTargetStateResponse.newBuilder();
      if (states.containsKey(id) || metrics.containsKey(id) || policies.containsKey(id)) {
        response.setState(states.getOrDefault(id, ""));
      } else {
        response.setError("unknown application " + id);
      }
      observer.onNext(response.build());
      observer.onCompleted();
    }

    @Override
    public void listApplications(EmptyUnspecificRequest request, StreamObserver<ListApplicationsResponse> observer) {
      // Merging the key sets into a TreeSet drops ids stored under more than one rpc and sorts the
      // result. In main, "orders" sits in all three maps but is listed once, before "payments".
      TreeSet<String> ids = new TreeSet<>(metrics.keySet());
      ids.addAll(policies.keySet());
      ids.addAll(states.keySet());
      observer.onNext(ListApplicationsResponse.newBuilder().addAllApplicationIds(ids).build());
      observer.onCompleted();
    }
  }

  private static void print(String call, MessageOrBuilder response) {
    // Prints the whole message on one line in protobuf text format, prefixed by the call label.
    System.out.println(call + ": {" + TextFormat.printer().emittingSingleLine(true).printToString(response) + "}");
  }

  public static void main(String[] args) throws Exception {
    // Port 0 lets the operating system pick a free port. The port actually bound is only known
    // after start(), so the channel must be built after this line.
    Server server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
        .addService(new InMemoryController()).build().start();
    // Plaintext credentials match the server, which is built without TLS.
    ManagedChannel channel = Grpc.newChannelBuilderForAddress(
        "127.0.0.1", server.getPort(), InsecureChannelCredentials.create()).build();
    try {
      ControllerGrpc.ControllerBlockingStub stub = ControllerGrpc.newBlockingStub(channel);
      print("PostMetrics orders", stub.postMetrics(PostMetricsRequest.newBuilder()
          .setApplicationId("orders").putMetrics("lag", 120.0).putMetrics("throughput", 850.5).build()));
      print("PostMetrics payments", stub.postMetrics(PostMetricsRequest.newBuilder()
          .setApplicationId("payments").putMetrics("lag", 4.0).build()));
      print("UpsertPolicy orders", stub.upsertPolicy(UpsertPolicyRequest.newBuilder()
          .setApplicationId("orders").setPolicy("scale between 1 and 8 nodes").build()));
      print("CurrentState orders", stub.currentState(CurrentStateRequest.newBuilder()
          .setApplicationId("orders").setState("3 nodes").build()));
      // This returns "3 nodes" because CurrentState stored it for "orders" two calls earlier.
      print("GetTargetState orders", stub.getTargetState(
          EmptyRequest.newBuilder().setApplicationId("orders").build()));
      // Nothing was ever sent for "billing", so the response carries the unknown-application error
      // and no state.
      print("GetTargetState billing", stub.getTargetState(
          EmptyRequest.newBuilder().setApplicationId("billing").build()));
      print("ListApplications", stub.listApplications(EmptyUnspecificRequest.getDefaultInstance()));
    } finally {
      // The channel is closed before the server, and each waits up to five seconds. The result of
      // awaitTermination is ignored, so a timeout does not stop the second shutdown.
      channel.shutdown().awaitTermination(5, TimeUnit.SECONDS);
      server.shutdown().awaitTermination(5, TimeUnit.SECONDS);
    }
  }
}
