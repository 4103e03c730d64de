/*
 * Tests the generated Controller stubs and service base end to end over a real Netty server on a
 * loopback port. The Recorder implementation saves the last request in a volatile field shared
 * with the test thread and answers with text built from that request. Each test can then check
 * both what the server received and what the client got, across the blocking, future and async
 * stubs. Other tests check that rpcs left unimplemented answer UNIMPLEMENTED, that an error status
 * reaches all three stub kinds, and that the descriptors link to the protobuf schema. Each test
 * calls serve once, and shutDown closes whatever it opened.
 */
package responsive.controller.v1.controller.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import io.grpc.BindableService;
import io.grpc.Grpc;
import io.grpc.InsecureChannelCredentials;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.grpc.protobuf.ProtoMethodDescriptorSupplier;
import io.grpc.protobuf.ProtoServiceDescriptorSupplier;
import io.grpc.stub.StreamObserver;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse;
import responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse;
import responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest;
import responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse;
import responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest;

public class ControllerGrpcTest {

  /**
   * Set by serve and closed by shutDown after each test.
   */
  private Server server;
  private ManagedChannel channel;
  /** The last request a Recorder handler was given. */
  private volatile Object received;

  /** Records each request and answers with fields taken from it. */
  private class Recorder extends ControllerGrpc.ControllerImplBase {
    /**
     * The request is recorded before the response is sent, so a test that waits for the response
     * and then reads received sees this request.
     */
    private <T> void answer(Object request, T response, StreamObserver<T> observer) {
      received = request;
      observer.onNext(response);
      observer.onCompleted();
    }

    @Override
    public void postMetrics(PostMetricsRequest request, StreamObserver<SimpleResponse> observer) {
      // The error field carries echo text here: a request with metrics "lag" and "rate" yields
      // "metrics 2".
      answer(request, SimpleResponse.newBuilder().setError("metrics " + request.getMetricsCount()).build(), observer);
    }

    @Override
    public void upsertPolicy(UpsertPolicyRequest request, StreamObserver<SimpleResponse> observer) {
      answer(request, SimpleResponse.newBuilder().setError("policy " + request.getPolicy()).build(), observer);
    }

    @Override
    public void currentState(CurrentStateRequest request, StreamObserver<SimpleResponse> observer) {
      answer(request, SimpleResponse.newBuilder().setError("state " + request.getState()).build(), observer);
    }

    @Override
    public void getTargetState(EmptyRequest request, StreamObserver<GetTargetStateResponse> observer) {
      // Both fields are filled so that the test can check that each one crosses the wire.
      answer(request, GetTargetStateResponse.newBuilder()
          .setError("none").setState("target of " + request.getApplicationId()).build(), observer);
    }

    @Override
    public void listApplications(EmptyUnspecificRequest request, StreamObserver<ListApplicationsResponse> observer) {
      answer(request, ListApplicationsResponse.newBuilder()
          .addApplicationIds("a").addApplicationIds("b").build(), observer);
    }
  }

  /**
   * Binds to port 0 and keeps the server and channel in fields so that shutDown can close them
   * after the test.
   */
  private ManagedChannel serve(BindableService service) throws Exception {
    server = NettyServerBuilder.forAddress(new InetSocketAddress("127.0.0.1", 0))
        .addService(service).build().start();
    channel = Grpc.newChannelBuilderForAddress(
        "127.0.0.1", server.getPort(), InsecureChannelCredentials.create()).build();
    return channel;
  }

  @After
  public void shutDown() throws Exception {
    // Both are null if a test fails before it reaches serve.
    if (channel != null) {
      // shutdownNow cancels calls that are still running instead of waiting for them, so a hung
      // handler cannot stall teardown beyond the five-second waits.
      channel.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
    if (server != null) {
      server.shutdownNow().awaitTermination(5, TimeUnit.SECONDS);
    }
  }

  /**
   * Adapts an async-stub observer to a future. The single response of a unary call completes it,
   * an error fails it with the status exception, and onCompleted has nothing left to deliver.
   */
  private static <T> StreamObserver<T> into(CompletableFuture<T> future) {
    return new StreamObserver<T>() {
      @Override public void onNext(T value) { future.complete(value); }
      @Override public void onError(Throwable t) { future.completeExceptionally(t); }
      @Override public void onCompleted() {}
    };
  }

  /**
   * Expects the future to fail and returns the gRPC status code of its cause. A successful call
   * throws AssertionError, and no result within five seconds throws TimeoutException.
   */
  private static Status.Code codeOf(Future<?> future) throws Exception {
    try {
      future.get(5, TimeUnit.SECONDS);
      throw new AssertionError("the call succeeded");
    } catch (ExecutionException e) {
      // Status.fromThrowable reads the code from the StatusRuntimeException that the stub wraps
      // inside ExecutionException.
      return Status.fromThrowable(e.getCause()).getCode();
    }
  }

  @Test
  public void postMetricsOverBlockingStub() throws Exception {
    PostMetricsRequest request = PostMetricsRequest.newBuilder()
        .setApplicationId("app").putMetrics("lag", 12.5).putMetrics("rate", 3.0).build();
    // The blocking stub returns only after the response arrives, so received is already set when
    // the next line reads it.
    SimpleResponse response = ControllerGrpc.newBlockingStub(serve(new Recorder())).postMetrics(request);
    assertEquals(request, received);
    assertEquals("metrics 2", response.getError());
  }

  @Test
  public void upsertPolicyOverFutureStub() throws Exception {
    UpsertPolicyRequest request = UpsertPolicyRequest.newBuilder().setApplicationId("app").setPolicy("scale").build();
    SimpleResponse response = ControllerGrpc.newFutureStub(serve(new Recorder()))
        .upsertPolicy(request).get(5, TimeUnit.SECONDS);
    assertEquals(request, received);
    assertEquals("policy scale", response.getError());
  }

  @Test
  public void currentStateOverAsyncStub() throws Exception {
    CurrentStateRequest request = CurrentStateRequest.newBuilder().setApplicationId("app").setState("3 nodes").build();
    CompletableFuture<SimpleResponse> response = new CompletableFuture<>();
    ControllerGrpc.newStub(serve(new Recorder())).currentState(request, into(response));
    // The response is awaited first because the async stub returns at once, and received is only
    // set after the server has been reached.
    assertEquals("state 3 nodes", response.get(5, TimeUnit.SECONDS).getError());
    assertEquals(request, received);
  }

  @Test
  public void getTargetStateOverBlockingStub() throws Exception {
    EmptyRequest request = EmptyRequest.newBuilder().setApplicationId("app").build();
    GetTargetStateResponse response = ControllerGrpc.newBlockingStub(serve(new Recorder())).getTargetState(request);
    assertEquals(request, received);
    assertEquals("none", response.getError());
    assertEquals("target of app", response.getState());
  }

  @Test
  public void listApplicationsOverFutureStub() throws Exception {
    ListApplicationsResponse response = ControllerGrpc.newFutureStub(serve(new Recorder()))
        .listApplications(EmptyUnspecificRequest.getDefaultInstance()).get(5, TimeUnit.SECONDS);
    // The default instance has no fields, so only its type is checked.
    assertTrue(received instanceof EmptyUnspecificRequest);
    assertEquals(List.of("a", "b"), response.getApplicationIdsList());
  }

  @Test
  public void rpcNotOverriddenAnswersUnimplemented() throws Exception {
    // An anonymous subclass with no overrides leaves every rpc at the base-class behaviour, which
    // answers with the UNIMPLEMENTED status.
    ManagedChannel channel = serve(new ControllerGrpc.ControllerImplBase() {});
    try {
      ControllerGrpc.newBlockingStub(channel).listApplications(EmptyUnspecificRequest.getDefaultInstance());
      fail("expected UNIMPLEMENTED");
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.UNIMPLEMENTED, e.getStatus().getCode());
    }
  }

  @Test
  public void errorStatusReachesEveryStub() throws Exception {
    ManagedChannel channel = serve(new ControllerGrpc.ControllerImplBase() {
      @Override
      public void getTargetState(EmptyRequest request, StreamObserver<GetTargetStateResponse> observer) {
        // The handler fails the call instead of sending a response. The id travels in the status
        // description, which the blocking check below compares with "gone".
        observer.onError(Status.NOT_FOUND.withDescription(request.getApplicationId()).asRuntimeException());
      }
    });
    EmptyRequest request = EmptyRequest.newBuilder().setApplicationId("gone").build();
    try {
      ControllerGrpc.newBlockingStub(channel).getTargetState(request);
      fail("expected NOT_FOUND");
    } catch (StatusRuntimeException e) {
      assertEquals(Status.Code.NOT_FOUND, e.getStatus().getCode());
      assertEquals("gone", e.getStatus().getDescription());
    }
    // The same failure reaches the future stub as an ExecutionException, whose cause codeOf
    // decodes.
    assertEquals(Status.Code.NOT_FOUND, codeOf(ControllerGrpc.newFutureStub(channel).getTargetState(request)));
    CompletableFuture<GetTargetStateResponse> async = new CompletableFuture<>();
    // The async stub delivers the failure through onError, which into turns into an exceptionally
    // completed future.
    ControllerGrpc.newStub(channel).getTargetState(request, into(async));
    assertEquals(Status.Code.NOT_FOUND, codeOf(async));
  }

  @Test
  public void descriptorsFindTheirSchema() {
    io.grpc.ServiceDescriptor service = ControllerGrpc.getServiceDescriptor();
    List<String> rpcs = List.of("PostMetrics", "UpsertPolicy", "CurrentState", "GetTargetState", "ListApplications");
    // Both lists are sorted, so the check ignores method order but still requires exactly these
    // five full names, each built as the service name, a slash and the rpc name.
    assertEquals(rpcs.stream().map(rpc -> ControllerGrpc.SERVICE_NAME + "/" + rpc).sorted().collect(Collectors.toList()),
        service.getMethods().stream().map(MethodDescriptor::getFullMethodName).sorted().collect(Collectors.toList()));
    for (MethodDescriptor<?, ?> method : service.getMethods()) {
      // The cast assumes the stub was generated with protobuf schema suppliers; any other schema
      // descriptor would make it throw ClassCastException.
      com.google.protobuf.Descriptors.MethodDescriptor proto =
          ((ProtoMethodDescriptorSupplier) method.getSchemaDescriptor()).getMethodDescriptor();
      assertNotNull(method.getFullMethodName(), proto);
      assertEquals(method.getBareMethodName(), proto.getName());
    }
    // The schema's service name is the bare "Controller", without the package prefix that
    // SERVICE_NAME carries.
    assertEquals("Controller",
        ((ProtoServiceDescriptorSupplier) service.getSchemaDescriptor()).getServiceDescriptor().getName());
  }
}
